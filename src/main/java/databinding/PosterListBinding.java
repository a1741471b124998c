/*
 * Holds the call poster grid's root and its RecyclerView, both passed to the constructor. The
 * binding sets no adapter or layout manager, so the grid's shape is decided where those are set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the call poster grid (layout activity_call_poster_list).
 */
public final class PosterListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public PosterListBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
