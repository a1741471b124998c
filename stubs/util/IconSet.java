// Stand-in for R8-merged Kotlin stdlib statics under one name: listOf (CollectionsKt) and throwIndexOverflow.
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IconSet {
    private IconSet() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
