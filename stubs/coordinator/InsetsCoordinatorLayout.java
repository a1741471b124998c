// Stand-in for CoordinatorLayout's own insets state (last insets, draw status bar background), private in the library.
package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.WindowInsetsState;

public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public WindowInsetsState f0;
    public boolean g0;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
