// Stand-in for androidx.biometric's PackageUtils.hasSystemFeatureFingerprint under the name R8 gave it.
package support;

import android.content.pm.PackageManager;

public final class FingerprintSupport {
    private FingerprintSupport() {
    }

    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
