// Stand-in for Firebase Remote Config's ConfigGetParameterHandler under the name R8 gave it: the active cache (fetched
// values, none here) and the defaults cache (the local defaults file).
package app.remoteconfig.internal;

import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

public final class RemoteConfig {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final RemoteConfigValue activeCache = new RemoteConfigValue();
    public final RemoteConfigValue defaultsCache = new RemoteConfigValue();

    public static String getString(RemoteConfigValue cache, String key) {
        return cache.values.get(key);
    }

    public void notifyListeners(Object container, String key) {
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** The defaults set from the local file. */
    public void setDefaults(Map<String, String> defaults) {
        defaultsCache.values.clear();
        defaultsCache.values.putAll(defaults);
    }
}
