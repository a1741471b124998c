// Stand-in for androidx.core's ViewGroup.iterator() under the name R8 gave it: the children from an index on.
package app.view2;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;

public final class ViewChildrenIterator implements Iterator<View> {
    private int index;
    private final ViewGroup group;

    public ViewChildrenIterator(int index, ViewGroup group) {
        this.index = index;
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }
}
