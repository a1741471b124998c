/*
 * Holds the guide dialog's root LinearLayout and its single Button, both set once by the
 * constructor.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of the one-button guide dialog. */
public final class SingleButtonDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button button;

    public SingleButtonDialogBinding(LinearLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
