// Stand-in for AndroidX ViewCompat (its view map and onApplyWindowInsets pass-through).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewInsets {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewInsets() {
    }

    public static WindowInsetsState applyInsets(View view, WindowInsetsState insets) {
        return insets;
    }
}
