/*
 * Subclasses implement the RecyclerView overload of onCreateViewHolder; the final ViewGroup
 * overload that RecyclerView calls casts its parent and forwards, and each subclass can reuse the
 * single inflater built from the context.
 */
package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseViewHolder;

/** A list adapter that keeps its context and a layout inflater for its subclasses. */
public abstract class InflaterAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;

    public InflaterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as parent, so the cast holds for its own calls.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
