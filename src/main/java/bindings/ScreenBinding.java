package bindings;

import android.view.View;

/**
 * A screen's view binding as the call screens see it.
 */
public interface ScreenBinding {
    View rootView();
}
