// Stand-in for an R8-outlined debug log step (message followed by a value) under the name R8 gave it.
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
