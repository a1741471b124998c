/*
 * Iterates an ArrayMap by slot index in one of three forms chosen by kind: 0 yields MapEntry
 * views, 1 yields keys and any other value yields values. Each next call first calls
 * checkModCount, then advances index, records lastIndex and calls afterNext, all inherited from
 * MapIteratorBase.
 */
package app.maputil;

import app.view2.MapIteratorBase;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import markers.SetMarker;

public final class MapIterator extends MapIteratorBase implements Iterator, SetMarker {
    public final int kind;

    public MapIterator(ArrayMap arrayMap, int i) {
        super(arrayMap);
        this.kind = i;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Serializable source = this.map;
        switch (i) {
            case 0:
                checkModCount();
                int i2 = this.index;
                ArrayMap arrayMap = (ArrayMap) source;
                // Slots 0 up to size minus 1 are in use. Once index reaches size, next throws
                // NoSuchElementException.
                if (i2 < arrayMap.size) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    // The entry reads the map at i2 on each access instead of copying the key and
                    // value now.
                    MapEntry mapEntry = new MapEntry(arrayMap, i2);
                    afterNext();
                    return mapEntry;
                }
                throw new NoSuchElementException();
            case 1:
                checkModCount();
                int i3 = this.index;
                ArrayMap arrayMap2 = (ArrayMap) source;
                if (i3 < arrayMap2.size) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object obj = arrayMap2.keys[i3];
                    afterNext();
                    return obj;
                }
                throw new NoSuchElementException();
            default:
                checkModCount();
                int i4 = this.index;
                ArrayMap arrayMap3 = (ArrayMap) source;
                if (i4 < arrayMap3.size) {
                    this.index = i4 + 1;
                    this.lastIndex = i4;
                    // values is null while no value has been set, and checkNotNull then throws.
                    Object[] objArr = arrayMap3.values;
                    Intrinsics.checkNotNull(objArr);
                    Object obj2 = objArr[this.lastIndex];
                    afterNext();
                    return obj2;
                }
                throw new NoSuchElementException();
        }
    }
}
