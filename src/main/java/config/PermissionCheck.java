package config;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

/**
 * Checks the contacts permission for a screen, asking for it when it is missing, and tells the
 * callback whether it is granted now.
 */
public final class PermissionCheck {
    public static final int REQUEST_CONTACTS = 1003;
    public final Activity activity;

    public PermissionCheck(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted() {
        return activity.checkSelfPermission(android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public void check(boolean force, Function1 callback) {
        boolean granted = isGranted();
        if (!granted && (force || !activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS))) {
            activity.requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
        callback.invoke(granted);
    }
}
