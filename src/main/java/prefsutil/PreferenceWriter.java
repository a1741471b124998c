/*
 * Each call opens its own editor for one key; apply updates memory at once and writes to disk in
 * the background, reporting no result.
 */
package prefsutil;

import android.content.SharedPreferences;

/**
 * Writes one value and applies it.
 */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
