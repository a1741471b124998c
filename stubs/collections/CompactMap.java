// Stand-in for androidx.collection ArrayMap (capacity constructor).
package collections;

import java.util.HashMap;

public class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
