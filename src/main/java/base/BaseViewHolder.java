package base;

import android.view.View;

import kotlin.jvm.functions.Function2;
import recyclerbase.RecyclerViewHolder;

/**
 * Holder of a BaseAdapter row: binds the entry through the given callback and routes clicks to
 * selection or to the adapter's item click.
 */
public class BaseViewHolder extends RecyclerViewHolder {
    public final BaseAdapter adapter;

    public BaseViewHolder(BaseAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public final void bindView(Object item, boolean allowSingleClick, boolean allowLongClick, Function2 callback) {
        callback.invoke(itemView, getBindingAdapterPosition());
        if (allowSingleClick) {
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (adapter.isSelecting()) {
                    adapter.toggleSelection(position);
                } else if (adapter.itemClick != null) {
                    adapter.itemClick.onItemClick(item);
                }
            });
        }
        if (allowLongClick) {
            itemView.setOnLongClickListener(v -> {
                adapter.startSelection(getBindingAdapterPosition());
                return true;
            });
        }
    }
}
