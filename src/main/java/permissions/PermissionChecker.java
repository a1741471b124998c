/*
 * Checks the permissions in order and stops at the first one not granted; with no permissions
 * passed the loop never runs and the result is true.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds all of the given permissions.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
