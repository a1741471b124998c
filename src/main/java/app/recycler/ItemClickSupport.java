/*
 * Reports taps on a RecyclerView's rows by adapter position. Construction registers for child
 * attach events, every attached row gets this object as its click listener, and onClick maps the
 * view back to its position.
 */
package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemSelectListener;

/** Reports taps on the items of a RecyclerView by adapter position. */
public final class ItemClickSupport implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    private final RecyclerView recyclerView;
    private ItemSelectListener listener;

    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    public void setOnItemClickListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    @Override
    public void onClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        // Taps are ignored until a listener is set, and when the row has no adapter position, such
        // as one that is being removed.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemSelected(position);
        }
    }
}
