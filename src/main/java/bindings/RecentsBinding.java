/*
 * Wraps fragment_recents, whose root view is the RecentsFragment view itself; bind builds the
 * wrapper from an already inflated view.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.priroto.phone.fragments.RecentsFragment;

/**
 * Binding of fragment_recents: the root view is the tab itself.
 */
public final class RecentsBinding implements ViewBinding {
    public final RecentsFragment root;
    public final RecentsFragment fragment;

    public RecentsBinding(RecentsFragment root, RecentsFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }

    public static RecentsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the given view is a RecentsFragment; that same
        // object fills both fields.
        RecentsFragment fragment = (RecentsFragment) rootView;
        return new RecentsBinding(fragment, fragment);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
