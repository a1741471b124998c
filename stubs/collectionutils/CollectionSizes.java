// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under an R8 name.
package collectionutils;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
