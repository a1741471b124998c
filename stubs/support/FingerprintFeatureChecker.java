// Stand-in for androidx.biometric's PackageUtils face/iris checks under the name R8 gave them.
package support;

import android.content.pm.PackageManager;

public final class FingerprintFeatureChecker {
    private FingerprintFeatureChecker() {
    }

    public static boolean hasFace(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    public static boolean hasIris(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS);
    }
}
