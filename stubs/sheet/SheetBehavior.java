// Stand-in for BottomSheetBehavior's own callback list, private in the library.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class SheetBehavior extends BottomSheetBehavior {
    public final ArrayList Y = new ArrayList();
}
