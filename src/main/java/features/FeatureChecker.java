package features;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether a feature's permission is granted, by feature index: 3 the camera flash, 5 reading
 * contacts.
 */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    public static boolean isFeatureEnabled(Context context, int feature) {
        String permission;
        switch (feature) {
            case 3:
                permission = Manifest.permission.CAMERA;
                break;
            case 5:
                permission = Manifest.permission.READ_CONTACTS;
                break;
            default:
                return false;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
