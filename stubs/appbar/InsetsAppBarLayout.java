// Stand-in for AppBarLayout's own insets state (last insets, status bar foreground, top inset), private in the library.
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import viewcompat.WindowInsetsState;

public class InsetsAppBarLayout extends AppBarLayout {
    public WindowInsetsState V;
    public Drawable m0;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return V != null ? V.getTop() : 0;
    }
}
