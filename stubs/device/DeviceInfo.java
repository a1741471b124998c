// Stand-in for an R8-merged static holder: runs a request off the main thread (a background executor).
package device;

import java.util.concurrent.Executors;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void requestInfo(Runnable request) {
        Executors.newSingleThreadExecutor().execute(request);
    }

    /** The commons isRPlus(), merged here by R8: Android 11 or later. */
    public static boolean isRPlus() {
        return android.os.Build.VERSION.SDK_INT >= 30;
    }
}
