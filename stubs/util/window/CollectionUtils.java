// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under another name; hands on to the Kotlin standard library.
package util.window;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
