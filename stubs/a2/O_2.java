// Stand-in for a RecyclerView.Adapter base under the name R8 gave it: keeps the context (d) and its
// LayoutInflater (e); a, c, g and h are getItemCount, getItemViewType, onBindViewHolder and onCreateViewHolder.
package a2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class O_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context d;
    public final LayoutInflater e;

    public O_2(Context context) {
        this.d = context;
        this.e = LayoutInflater.from(context);
    }

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void g(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder h(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
