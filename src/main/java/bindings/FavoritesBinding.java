/*
 * Wraps fragment_favorites, whose root view is the FavoritesFragment view itself.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.priroto.phone.fragments.FavoritesFragment;

/**
 * Binding of fragment_favorites: the root view is the tab itself.
 */
public final class FavoritesBinding implements ViewBinding {
    public final FavoritesFragment root;
    public final FavoritesFragment fragment;

    /**
     * Both fields are set from the arguments; getRoot returns root.
     */
    public FavoritesBinding(FavoritesFragment root, FavoritesFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
