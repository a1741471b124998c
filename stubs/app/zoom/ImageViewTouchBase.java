// Stand-in for ImageViewZoom's ImageViewTouchBase under the names R8 gave it (the served 2.3.0 differs).
package app.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class ImageViewTouchBase extends ImageView {
    /** mHandler: the zoom and pan animations post themselves here. */
    public final Handler T = new Handler(Looper.getMainLooper());
    /** mSuppMatrix: the user's zoom and pan. */
    public final Matrix R = new Matrix();
    /** mScrollRect: the pan step handed to h and f. */
    public final RectF n0 = new RectF();
    /** mUserScaled. */
    public boolean V;
    protected float minZoom = 1.0f;
    protected float maxZoom = 4.0f;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** setImageDrawable with an initial matrix and zoom bounds (deferred by DrawableMatrixRunnable). */
    public void g(Drawable drawable, Matrix matrix, float min, float max) {
        setImageDrawable(drawable);
        R.reset();
        if (matrix != null) {
            R.set(matrix);
        }
        minZoom = min > 0 ? min : 1.0f;
        maxZoom = max > 0 ? max : 4.0f;
        setImageMatrix(R);
    }

    public float getScale() {
        float[] values = new float[9];
        R.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return minZoom;
    }

    public float getMaxScale() {
        return maxZoom;
    }

    public PointF getCenter() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    /** The drawable's bounds under the current matrix. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        R.mapRect(rect);
        return rect;
    }

    /** updateRect: limits the pan step so the image does not leave the view. */
    public void h(RectF bitmapRect, RectF scrollRect) {
        if (bitmapRect.top >= 0 && bitmapRect.bottom <= getHeight()) {
            scrollRect.top = 0;
        }
        if (bitmapRect.left >= 0 && bitmapRect.right <= getWidth()) {
            scrollRect.left = 0;
        }
        if (bitmapRect.top + scrollRect.top >= 0 && bitmapRect.bottom > getHeight()) {
            scrollRect.top = (int) (0 - bitmapRect.top);
        }
        if (bitmapRect.bottom + scrollRect.top <= getHeight() && bitmapRect.top < 0) {
            scrollRect.top = (int) (getHeight() - bitmapRect.bottom);
        }
        if (bitmapRect.left + scrollRect.left >= 0) {
            scrollRect.left = (int) (0 - bitmapRect.left);
        }
        if (bitmapRect.right + scrollRect.left <= getWidth()) {
            scrollRect.left = (int) (getWidth() - bitmapRect.right);
        }
    }

    /** postTranslate. */
    public void f(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            R.postTranslate(dx, dy);
            setImageMatrix(R);
        }
    }

    /** center(true, true): moves the image back so it is centred or fills the view. */
    public void b() {
        RectF offset = c(R);
        f(offset.left, offset.top);
    }

    /** getCenter(matrix, true, true): the shift that centres or fills along both axes. */
    public RectF c(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.height() < getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        if (rect.width() < getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        return new RectF(dx, dy, 0, 0);
    }

    /** zoomTo(scale, centerX, centerY). */
    public void j(float scale, float centerX, float centerY) {
        float delta = Math.min(scale, getMaxScale()) / getScale();
        R.postScale(delta, delta, centerX, centerY);
        setImageMatrix(R);
        b();
    }
}
