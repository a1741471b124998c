// Stand-in for Material BottomSheetDialog (behavior, edge-to-edge callback, sheet view).
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class SheetDialog extends Dialog {
    public SheetBehavior behavior;
    public InsetsListener edgeCallback;
    public View sheetView;

    public SheetDialog(Context context) {
        super(context);
    }
}
