// Stand-in for Firebase ComponentContainer under the name R8 gave it.
package registry;

import component.ComponentKey;
import java.util.Set;
import provider.StorageProvider;

public interface ComponentContainer {
    Object get(Class type);

    Set getSet(ComponentKey key);

    StorageProvider getProvider(Class type);

    Object getInstance(ComponentKey key);
}
