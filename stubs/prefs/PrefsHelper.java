// Stand-in for an R8-outlined SharedPreferences write.
package prefs;

import android.content.SharedPreferences;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
