/*
 * Holds the dial pad's root, an image view, the nested key-holder binding and the number field. It
 * implements LayoutBinding rather than ViewBinding and exposes the root through rootView().
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

/**
 * Binding of the dial pad layout: the delete button, the key holders and the number field.
 */
public final class DialpadBinding implements LayoutBinding {
    public final ConstraintLayout rootView;
    public final ImageView dialpadCall;
    /**
     * A nested binding, so each key is reached as dialpadHolders followed by its holder field
     * rather than directly on this class.
     */
    public final DialpadHoldersBinding dialpadHolders;
    public final EditText dialpadInput;

    public DialpadBinding(ConstraintLayout rootView, ImageView dialpadCall, DialpadHoldersBinding dialpadHolders,
            EditText dialpadInput) {
        this.rootView = rootView;
        this.dialpadCall = dialpadCall;
        this.dialpadHolders = dialpadHolders;
        this.dialpadInput = dialpadInput;
    }

    @Override
    public View rootView() {
        return rootView;
    }
}
