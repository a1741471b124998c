// Stand-in for kotlin.collections.EmptyList under the name R8 gave it.
package util.window;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
