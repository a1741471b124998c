/*
 * Static wrappers over platform calls that read SDK extension versions and past process-exit
 * records. Callers must run on an API level that provides them.
 */
package app.storage;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionUtils {

    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager)
    {
        // A null package, pid 0 and maximum 0 request every recorded exit reason for the caller's
        // own package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
    public static int getSdkExtension30Version()
    {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtension31Version()
    {
        return SdkExtensions.getExtensionVersion(31);
    }
}
