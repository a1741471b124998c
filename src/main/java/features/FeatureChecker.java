package features;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the permission behind a permission id is granted. The ids: 1 read storage, 2 write
 * storage, 3 camera, 4 record audio, 5 read contacts, 6 write contacts, 9 call phone, 10 read call
 * log, 11 write call log, 15 read phone state, 17 post notifications.
 */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    public static String permissionFor(int id) {
        switch (id) {
            case 1:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case 2:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            case 3:
                return Manifest.permission.CAMERA;
            case 4:
                return Manifest.permission.RECORD_AUDIO;
            case 5:
                return Manifest.permission.READ_CONTACTS;
            case 6:
                return Manifest.permission.WRITE_CONTACTS;
            case 9:
                return Manifest.permission.CALL_PHONE;
            case 10:
                return Manifest.permission.READ_CALL_LOG;
            case 11:
                return Manifest.permission.WRITE_CALL_LOG;
            case 15:
                return Manifest.permission.READ_PHONE_STATE;
            case 17:
                return Manifest.permission.POST_NOTIFICATIONS;
            default:
                return "";
        }
    }

    public static boolean isFeatureEnabled(Context context, int id) {
        String permission = permissionFor(id);
        return !permission.isEmpty() && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
