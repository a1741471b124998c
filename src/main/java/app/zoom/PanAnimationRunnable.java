/*
 * Pans an ImageViewTouch by a target offset over 300 ms, one frame per run. Each run computes the
 * eased total offset, applies only the change since the previous frame through the owner, and
 * reposts itself on owner.T until time is up. The final run applies one more offset if
 * owner.c(owner.R) returns a rect whose left or top is non-zero.
 */
package app.zoom;

import android.graphics.RectF;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class PanAnimationRunnable implements Runnable {
    public final ImageViewTouchBase owner;
    public final double duration;
    public final long startTime;
    public final double targetX;
    public final double targetY;
    public double lastX;
    public double lastY;

    @Override
    public final void run() {
        double elapsed = System.currentTimeMillis() - startTime;
        // Capping elapsed time at the duration makes the last frame land exactly on the target
        // even when it runs late.
        double currentMs = Math.min(duration, elapsed);
        ImageViewTouchBase ivt = owner;

        // cubic ease-out from 0 to the target offsets
        double progressX = currentMs / duration - 1.0;
        // With p = t/d - 1, x = (p^3 + 1) * targetX; e.g. halfway, at 150 ms, p is -0.5, so x is
        // 0.875 of targetX.
        double x = (progressX * progressX * progressX + 1.0) * targetX;
        double progressY = currentMs / duration - 1.0;
        double y = (progressY * progressY * progressY + 1.0) * targetY;

        RectF bitmapRect = ivt.getBitmapRect();
        RectF scrollRect = ivt.n0;
        // Only the change since the last frame goes into n0, because x and y are running totals;
        // passing the totals would move the image further on every frame.
        scrollRect.set((float) (x - lastX), (float) (y - lastY), 0.0F, 0.0F);
        ivt.h(bitmapRect, scrollRect);
        ivt.f(scrollRect.left, scrollRect.top);
        ivt.b();

        // lastX and lastY start at 0 and hold the total offset applied so far.
        lastX = x;
        lastY = y;

        // Reposts until the duration is reached; the frame that reaches it takes the else branch
        // instead.
        if (currentMs < duration) {
            ivt.T.post(this);
        } else {
            RectF centerRect = ivt.c(ivt.R);

            if (centerRect.left != 0 || centerRect.top != 0) {
                RectF finalBitmapRect = ivt.getBitmapRect();
                RectF finalScrollRect = ivt.n0;
                finalScrollRect.set(centerRect.left, centerRect.top, 0.0F, 0.0F);
                ivt.h(finalBitmapRect, finalScrollRect);
                ivt.f(finalScrollRect.left, finalScrollRect.top);
                ivt.b();
            }
        }
    }

    public PanAnimationRunnable(ImageViewTouch touch, long startTime, double targetX, double targetY) {
        owner = touch;
        duration = 300;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        lastX = 0;
        lastY = 0;
    }
}
