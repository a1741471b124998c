// Stand-in for R8-merged statics: the commons hideKeyboard and androidx.biometric's AuthenticatorUtils.
package helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Hides the soft keyboard before the activity finishes. */
    public static void prepareFinish(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** AuthenticatorUtils.isSupportedCombination */
    public static boolean isAuthenticatorSupported(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
                return true;
            case 32768:
                return Build.VERSION.SDK_INT >= 30;
            case 32783:
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            // Weak biometrics plus device credential fails on API 28 and 29 here, while androidx's
            // AuthenticatorUtils accepts it on every level.
            case 33023:
                return Build.VERSION.SDK_INT >= 30 || Build.VERSION.SDK_INT < 28;
            default:
                return authenticators == 0;
        }
    }

    /** AuthenticatorUtils.isDeviceCredentialAllowed */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
