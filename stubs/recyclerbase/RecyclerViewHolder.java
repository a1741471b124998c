// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name R8 gave it.
package recyclerbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
