/*
 * Turns ViewPager2 pages like cards: each page rotates about its top-center by up to 30 degrees
 * per page of offset and shifts sideways by the amount the rotation moves its far corner. The
 * static Matrix, Camera and points array are scratch objects reused by every call and every
 * instance.
 */
package app.transform;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

public final class CardRotateTransformer implements PageTransformer {
    public static final Matrix matrix = new Matrix();
    public static final Camera camera = new Camera();
    public static final float[] points = new float[2];

    @Override
    public final void transformPage(View page, float position) {
        // Pages left of center (negative position) get a positive angle and the rest a negative
        // one; e.g. position -0.5 gives 15 degrees and 0.5 gives -15.
        float rotationY = position < (float) 0 ? 30.0F : -30.0F;
        float rotation = Math.abs(position) * rotationY;
        int w = page.getWidth();
        int h = page.getHeight();
        matrix.reset();
        camera.save();
        // The camera always rotates by the absolute angle; the sign is applied afterwards to the
        // translation and to the view's rotationY.
        camera.rotateY(Math.abs(rotation));
        camera.getMatrix(matrix);
        camera.restore();
        // Translating before and after the camera matrix centers the projection on the page
        // middle.
        matrix.preTranslate((float) (-w) * 0.5F, (float) (-h) * 0.5F);
        matrix.postTranslate((float) w * 0.5F, (float) h * 0.5F);
        // project the far corner to find how far the rotated page shifts sideways
        points[0] = (float) w;
        points[1] = (float) h;
        matrix.mapPoints(points);
        // The shift is the gap between the page width and the projected corner's x, with the
        // rotation's sign.
        page.setTranslationX(((float) w - points[0]) * (rotation > 0.0F ? 1.0F : -1.0F));
        // Pivot x sits at the page center and pivot y at the top edge.
        page.setPivotX((float) page.getWidth() * 0.5F);
        page.setPivotY(0.0F);
        page.setRotationY(rotation);
    }
}
