/*
 * Turns an animation fraction into a sine wobble whose size and speed follow an envelope: zero
 * until 583 ms, rising over 583–750 ms, full until 1583 ms, and falling back to zero by 1833 ms.
 */
package app.answer.ui;

import android.content.Context;
import android.view.animation.Interpolator;

import com.google.android.gms.internal.ads.QH;

import easing.SmoothInterpolator;

public final class WobbleInterpolator implements Interpolator {
    public final float amplitude;
    public final SmoothInterpolator easing = new SmoothInterpolator();

    public WobbleInterpolator(Context context) {
        this.amplitude = QH.f(context, 1.0f);
    }

    @Override
    public final float getInterpolation(float time) {
        float interpolation;
        // Fraction to milliseconds of the 1833 ms wobble; e.g. 0.5 gives t = 916.5, inside the
        // full-strength band.
        float t = time * 1833;

        float scale;

        // At the edges, t = 583 exactly falls to the last branch and gives 0, while t = 750 gives
        // 1.
        if ((t > 583) && (t < 750)) {
            scale = (t - 583) / (750.0f - 583);
            interpolation = easing.getInterpolation(scale);
        } else if ((t >= 750) && (t <= 1583)) {
            interpolation = 1;
        } else if ((t > 1583) && (t < 1833)) {
            scale = (t - 1583) / (1833.0f - 1583);
            interpolation = easing.getInterpolation(scale);

            interpolation = 1 - interpolation;
        } else {
            interpolation = 0;
        }
        float scaledAmplitude = this.amplitude * interpolation;

        // Wobble: a sine whose amplitude follows the envelope above
        return (float) (Math.sin(t * (interpolation * 80.0f)) * scaledAmplitude);
    }
}
