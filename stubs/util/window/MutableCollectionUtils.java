// Stand-in for kotlin.collections.CollectionsKt (R8-merged statics) under another name; hands on to the Kotlin standard library.
package util.window;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List plus(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }
}
