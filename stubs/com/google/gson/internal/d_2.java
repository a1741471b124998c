// Stand-in for R8-merged Kotlin stdlib statics under one name: v = kotlin.collections.MapsKt.mapCapacity.
package com.google.gson.internal;

public final class d_2 {
    private d_2() {
    }

    /** mapCapacity */
    public static int v(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
