/*
 * Animates a zoom from startScale by scaleDelta around a fixed center over the given duration, one
 * frame per run. Each run sets the absolute eased scale through owner.j and reposts itself on
 * owner.T until time is up. The owner must be an ImageViewTouch, because the final frame casts it
 * to read and restore the minimum scale.
 */
package app.zoom;

import android.graphics.PointF;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ScaleAnimationRunnable implements Runnable {
    public final float duration;
    public final long startTime;
    public final float scaleDelta;
    public final float startScale;
    public final float centerX;
    public final float centerY;
    public final ImageViewTouchBase owner;

    @Override
    public final void run() {
        float elapsed = System.currentTimeMillis() - startTime;
        // Capping at the duration makes the last frame set exactly startScale + scaleDelta.
        float currentMs = Math.min(duration, elapsed);
        // cubic ease-in-out of the scale change over the duration
        double halfProgress = currentMs / (duration / 2.0);
        double easedDelta;
        // halfProgress runs from 0 to 2; e.g. with a 200 ms duration, 50 ms gives 0.5 and an eased
        // delta of 0.0625 * scaleDelta, 150 ms gives 1.5 and 0.9375 * scaleDelta, and 200 ms gives
        // exactly scaleDelta.
        if (halfProgress < 1.0) {
            easedDelta = scaleDelta / 2.0 * halfProgress * halfProgress * halfProgress;
        } else {
            double shifted = halfProgress - 2.0;
            easedDelta = (shifted * shifted * shifted + 2.0) * (scaleDelta / 2.0);
        }
        float newScale = (float) easedDelta;
        // Each frame sets an absolute scale, startScale plus the eased delta, so a late or skipped
        // frame adds no drift.
        owner.j(startScale + newScale, centerX, centerY);
        if (currentMs < duration) {
            owner.T.post(this);
        } else {
            // settle back to the minimum scale if the animation ended below it
            if (owner.getScale() < ((ImageViewTouch)owner).getMinScale()) {
                float minScale = ((ImageViewTouch)owner).getMinScale();
                PointF center = ((ImageViewTouch)owner).getCenter();
                ((ImageViewTouch)owner).k(minScale, center.x, center.y, (float)50);
            }

            // owner.b runs on the final frame whether or not the minimum scale had to be restored.
            owner.b();
        }

    }

    public ScaleAnimationRunnable(ImageViewTouchBase owner, float duration, long startTime, float scaleDelta, float startScale, float centerX, float centerY) {
        this.owner = owner;
        this.duration = duration;
        this.startTime = startTime;
        this.scaleDelta = scaleDelta;
        this.startScale = startScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
