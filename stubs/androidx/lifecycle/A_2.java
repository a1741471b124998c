// Stand-in for kotlinx.serialization's DescriptorSchemaCache (its map), merged under a lifecycle name.
package androidx.lifecycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class A_2 {
    public final Map P = new ConcurrentHashMap();
}
