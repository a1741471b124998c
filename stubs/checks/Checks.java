// Stand-in for Google Play services' Preconditions under the name R8 gave it.
package checks;

import android.os.Looper;

public final class Checks {
    private Checks() {
    }

    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void onMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
