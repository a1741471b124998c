/*
 * Saves one boolean preference asynchronously through apply(), which reports no failure.
 */
package app.prefs

import android.content.SharedPreferences

object PreferenceWriter {
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
