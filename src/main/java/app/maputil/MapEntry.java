/*
 * Gives a live view of one slot in an ArrayMap as a Map.Entry. Key and value are read from the
 * map's arrays at a fixed index on each call, so the entry reflects later writes to that slot and
 * does not follow an element that moves to another index. setValue calls ensureMutable on the map,
 * then writes through to it.
 */
package app.maputil;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import markers.MapEntryMarker;

public final class MapEntry implements Map.Entry, MapEntryMarker {
    public final ArrayMap map;
    public final int index;

    public MapEntry(ArrayMap arrayMap, int i) {
        Intrinsics.checkNotNullParameter(arrayMap, "map");
        this.map = arrayMap;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // This follows the Map.Entry contract, so the entry equals any entry with an equal key
            // and value, including entries from other map types.
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] objArr = this.map.values;
        // values stays null until a value is first set. In that case checkNotNull throws instead
        // of returning null.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();

        int i = value != null ? value.hashCode() : 0;
        // The hash is the XOR of the key and value hashes, with null counted as 0, as Map.Entry
        // requires. For example, a key hash of 6 and a value hash of 3 give 5.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        Object[] objArr;
        ArrayMap arrayMap = this.map;

        arrayMap.ensureMutable();
        Object[] objArr2 = arrayMap.values;
        // Values are allocated lazily, sized like the keys
        if (objArr2 == null) {
            int length = arrayMap.keys.length;

            boolean z = length < 0;
            if (!z) {
                objArr = new Object[length];
                arrayMap.values = objArr;
            } else {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }
        } else {
            objArr = objArr2;
        }
        int i = index;
        Object obj2 = objArr[i];
        objArr[i] = obj;

        return obj2;

    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
