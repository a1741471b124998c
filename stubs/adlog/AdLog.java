// Stand-in for Google Mobile Ads' client logger under the name R8 gave it.
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
