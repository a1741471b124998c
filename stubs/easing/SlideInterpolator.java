// Stand-in for androidx.interpolator's LinearOutSlowInInterpolator under the name R8 gave it (the same Material curve).
package easing;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class SlideInterpolator implements android.view.animation.Interpolator {
    private final android.view.animation.Interpolator curve = PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
