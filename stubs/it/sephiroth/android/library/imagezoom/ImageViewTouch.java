// Stand-in for ImageViewZoom's ImageViewTouch under the names R8 gave it (the served 2.3.0 has another base and hides these members).
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.zoom.ImageViewTouchBase;
import app.zoom.ScaleAnimationRunnable;
import app.zoom.ZoomScaleListener;

public class ImageViewTouch extends ImageViewTouchBase {
    /** mScaleEnabled. */
    public boolean v0 = true;
    /** mDoubleTapDirection. */
    public int r0 = 1;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /** zoomTo(scale, centerX, centerY, durationMs): animated through ScaleAnimationRunnable. */
    public void k(float scale, float centerX, float centerY, float durationMs) {
        float oldScale = getScale();
        T.post(new ScaleAnimationRunnable(this, durationMs, System.currentTimeMillis(), Math.min(scale, getMaxScale()) - oldScale, oldScale, centerX, centerY));
    }
}
