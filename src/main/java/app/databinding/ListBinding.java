/*
 * Pairs the root RelativeLayout of a list layout with its RecyclerView. Both are passed in already
 * found, and getRoot returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of a plain list fragment (layout 0x7f0c0091). */
public final class ListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    public ListBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
