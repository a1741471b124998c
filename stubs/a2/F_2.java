// Stand-in for RecyclerView's GridLayoutManager.SpanSizeLookup under the name R8 gave it (getSpanSize is c).
package a2;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class F_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int c(int position);

    @Override
    public int getSpanSize(int position) {
        return c(position);
    }
}
