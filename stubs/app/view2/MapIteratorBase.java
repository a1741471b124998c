// Stand-in for kotlin.collections.builders.MapBuilder.Itr under the name R8 gave it.
package app.view2;

import app.maputil.ArrayMap;
import java.util.ConcurrentModificationException;

public abstract class MapIteratorBase {
    public final ArrayMap map;
    public int index;
    public int lastIndex = -1;
    private final int expectedModCount;

    public MapIteratorBase(ArrayMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    public boolean hasNext() {
        return index < map.size;
    }

    public void checkModCount() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /** The stand-in map keeps no holes, so the next index is already the next entry. */
    public void afterNext() {
    }
}
