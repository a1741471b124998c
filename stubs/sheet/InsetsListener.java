// Stand-in for BottomSheetDialog's EdgeToEdgeCallback (keeps the sheet's insets, attaches to a window).
package sheet;

import android.view.View;
import android.view.Window;

import viewcompat.WindowInsetsState;

public class InsetsListener {
    public final View sheet;
    public final WindowInsetsState insets;
    public Window window;

    public InsetsListener(View sheet, WindowInsetsState insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void attachWindow(Window window) {
        this.window = window;
    }
}
