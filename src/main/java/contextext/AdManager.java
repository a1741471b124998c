package contextext;

import android.content.Context;

import config.PrefsHolder;

/**
 * Context extension that hands out the dialer preferences.
 */
public final class AdManager {
    private AdManager() {
    }

    public static PrefsHolder getPrefs(Context context) {
        return PrefsHolder.get(context);
    }
}
