// Stand-in for AndroidX ViewCompat.getRootWindowInsets (no root insets are tracked).
package viewcompat;

import android.view.View;

public final class RootInsets {
    private RootInsets() {
    }

    public static WindowInsetsState get(View view) {
        return null;
    }
}
