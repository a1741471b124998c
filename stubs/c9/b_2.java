// Stand-in for PermissionsDispatcher's PermissionUtils under the name R8 gave it (hasSelfPermissions = a).
package c9;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
