/*
 * Holds the root of a dialog layout with its title, its message and its negative and positive
 * buttons, all passed to the constructor. getRoot returns that root, so the dialog can be built
 * from any ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the AppDialog layout: title, message and two buttons. */
public final class BaseDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button buttonNegative;
    public final Button buttonPositive;
    public final TextView textMessage;
    public final TextView textTitle;

    /**
     * Parameters run negative button, positive button, message, title; two buttons and two texts
     * share a type, so swapped arguments compile silently.
     */
    public BaseDialogBinding(LinearLayout root, Button buttonNegative, Button buttonPositive, TextView textMessage, TextView textTitle) {
        this.root = root;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
