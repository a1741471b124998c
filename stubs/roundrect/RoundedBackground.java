// Stand-in for androidx.cardview's RoundRectDrawable under the name R8 gave it.
package roundrect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Unlike cardview's RoundRectDrawable, this stub has no getOutline override, so outlines fall back
 * to the plain bounds rectangle.
 */
public class RoundedBackground extends Drawable {
    public float radius;
    public float padding;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    public RoundedBackground(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /** Insets the drawing rectangle by the shadow padding when compat padding is on. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (useCompatPadding) {
            float h = ShadowPadding.horizontalPadding(padding, radius, preventCornerOverlap);
            float v = ShadowPadding.verticalPadding(padding, radius, preventCornerOverlap);
            // Cardview rounds each inset up to whole pixels; this stub insets by the exact float
            // values.
            boundsF.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
