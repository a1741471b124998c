/*
 * Wraps one MyRecyclerView so the pinch listener can reach the view's zoom state and its
 * zoomListener.
 */
package app.listeners;

import org.priroto.commons.views.MyRecyclerView;

public final class RecyclerViewHolder {
    public final MyRecyclerView recyclerView;

    public RecyclerViewHolder(MyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
