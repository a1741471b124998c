/*
 * Holds the root LinearLayout and the message TextView of one layout, stored from views the caller
 * has already found. getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the loading dialog layout. */
public final class BannerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView message;

    public BannerBinding(LinearLayout root, TextView message) {
        this.root = root;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
