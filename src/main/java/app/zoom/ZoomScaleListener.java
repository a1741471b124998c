/*
 * Turns pinch gestures into zoom changes on an ImageViewTouch while touch.v0 is set. The first
 * event seen only sets started. Later events with a changed span scale the image by the gesture
 * factor around the focus point, clamped between 0.1 below the minimum scale and the maximum
 * scale.
 */
package app.zoom;

import android.view.ScaleGestureDetector;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ImageViewTouch touch;
    public boolean started = false;

    public ZoomScaleListener(ImageViewTouch touch) {
        this.touch = touch;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float span = detector.getCurrentSpan() - detector.getPreviousSpan();
        // The target is the current scale times the gesture factor; e.g. scale 1 and factor 0.5
        // with min 1 and max 3 give 0.5, which the clamp raises to 0.9.
        float targetScale = touch.getScale() * detector.getScaleFactor();
        if (touch.v0) {
            // the first scale event only arms the listener
            if (started && span != 0) {
                touch.V = true;
                touch.j(Math.min(touch.getMaxScale(), Math.max(targetScale, touch.getMinScale() - 0.1F)), detector.getFocusX(), detector.getFocusY());
                touch.r0 = 1;
                touch.invalidate();
            } else if (!started) {
                started = true;
            }
        }
        // Returning true tells the detector the event was handled, so the next scale factor is
        // measured from this event's span.
        return true;
    }
}
