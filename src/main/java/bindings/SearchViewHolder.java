/*
 * Holds the views of the mangazing_list layout. A native banner, a retry button and a progress bar
 * sit over the RecyclerView grid, inside a ConstraintLayout root.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.priroto.phone.view.MaterialNativeBanner;

/**
 * Binding of mangazing_list: native banner, retry button, loading bar and the item grid.
 */
public final class SearchViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialNativeBanner banner;
    public final Button button;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public SearchViewHolder(ConstraintLayout root, MaterialNativeBanner banner, Button button, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.root = root;
        this.banner = banner;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed to the constructor, the view a screen shows as this
        // list's content.
        return root;
    }
}
