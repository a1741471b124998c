// Stand-in for Firebase Remote Config's ConfigCacheClient under the name R8 gave it: one cache of config values.
package app.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigValue {
    final Map<String, String> values = new HashMap<>();

    /** The cached container; its values are all the stand-in keeps. */
    public Object getCurrent() {
        return values;
    }
}
