/*
 * Captures a drawable, a matrix and a center point so that owner.g is called with exactly these
 * values later, when run executes; all fields are final, so each instance replays one fixed call.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public final class DrawableMatrixRunnable implements Runnable {
    public final Drawable drawable;
    public final Matrix matrix;
    public final float centerX;
    public final float centerY;
    public final ImageViewTouchBase owner;

    @Override
    public final void run() {
        owner.g(drawable, matrix, centerX, centerY);
    }

    public DrawableMatrixRunnable(ImageViewTouchBase owner, Drawable drawable, Matrix matrix, float centerX, float centerY) {
        this.owner = owner;
        this.drawable = drawable;
        this.matrix = matrix;
        this.centerX = centerX;
        this.centerY = centerY;
    }

}
