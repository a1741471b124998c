package helpers;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.widget.Toast;

import config.PrefsHolder;

/**
 * Small context helpers of the dialer: its preferences, whether it may act as the phone app, toasts.
 */
public final class IconSet {
    private IconSet() {
    }

    public static PrefsHolder getPrefs(Context context) {
        return PrefsHolder.get(context);
    }

    /**
     * The dialer works only as the default phone app, which also gives it the call and contacts
     * access its tabs need.
     */
    public static boolean hasPhonePermission(Context context) {
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    public static void showToast(Context context, int resId, int length) {
        Toast.makeText(context, resId, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message, int length) {
        Toast.makeText(context, message, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
