// Stand-in for androidx.interpolator's FastOutLinearInInterpolator under the name R8 gave it (the same Material curve).
package easing;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class FadeInterpolator implements android.view.animation.Interpolator {
    private final android.view.animation.Interpolator curve = PathInterpolatorCompat.create(0.4f, 0f, 1f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
