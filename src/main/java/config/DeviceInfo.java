/*
 * Asks the current application's package manager, so callers need no Context, whether the device
 * has telephony.
 */
package config;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

/**
 * What the device can do.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static boolean hasTelephony() {
        return ActivityThread.currentApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
