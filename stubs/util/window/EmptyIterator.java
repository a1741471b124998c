// Stand-in for kotlin.collections.EmptyIterator under the name R8 gave it.
package util.window;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();
}
