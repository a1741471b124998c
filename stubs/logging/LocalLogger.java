// Stand-in for Firebase datatransport's Logging (TRuntime.* log tags).
package logging;

import android.util.Log;

public final class LocalLogger {
    private LocalLogger() {
    }

    public static void logError(String tag, String message, Throwable error) {
        // Unlike Firebase, tags aren't cut to 23 chars below Android 8.
        String logTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    public static void logHeader(Object value, String tag, String format) {
        String logTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, value));
        }
    }
}
