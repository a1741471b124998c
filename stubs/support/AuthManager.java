// Stand-in for androidx.biometric's BiometricManager under the name R8 gave it (weak biometrics, via the platform).
package support;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public final class AuthManager {
    private final Context context;

    private AuthManager(Context context) {
        this.context = context;
    }

    public static AuthManager from(Context context) {
        return new AuthManager(context);
    }

    /** 0 (BIOMETRIC_SUCCESS) when the user can authenticate, else the platform's error code. */
    public int canAuthenticate() {
        if (Build.VERSION.SDK_INT < 30) {
            return 12;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        return manager == null ? 12 : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
