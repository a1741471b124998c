package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of a page that binds only its root (the speed-dial preview, kind 0). */
public final class IconBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;

    public IconBinding(int kind, LinearLayout root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
