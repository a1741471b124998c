// Stands in for EventBus's SubscriberMethodFinder statics (METHOD_CACHE and the FindState pool).
package bus;

import java.util.concurrent.ConcurrentHashMap;

import finder.ElementStore;

public final class MethodCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final ElementStore[] findStatePool = new ElementStore[4];

    private MethodCache() {
    }
}
