// Stand-in for androidx.core's PathInterpolatorCompat.create(cubic) under the name R8 gave it.
package curves;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class PathInterpolators {
    private PathInterpolators() {
    }

    public static Interpolator create(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
