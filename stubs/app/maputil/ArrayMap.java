// Stand-in for kotlin.collections.builders.MapBuilder (its key and value arrays) under the name the copied iterators use.
package app.maputil;

import java.io.Serializable;

public class ArrayMap implements Serializable {
    public Object[] keys = new Object[0];
    public Object[] values;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public void ensureMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
