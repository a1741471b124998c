/*
 * A FrameLayout that, once given a non-zero width/height ratio, measures itself as the largest box
 * of that ratio that fits the offered size.
 */
package com.rendanex.ui.magazing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class RatioFrameLayout extends FrameLayout {
    /**
     * Width divided by height; 0 keeps normal FrameLayout measuring. Callers must request a layout
     * after changing it.
     */
    public float ratio;

    public RatioFrameLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        if (this.ratio == 0.0f) {
            super.onMeasure(n, n2);
        }
        else {
            // Fit the largest box of the given width/height ratio into the measured size
            int width = View.MeasureSpec.getSize(n);
            int height = View.MeasureSpec.getSize(n2);
            // Only the spec sizes are used, not their modes. With 1000 by 2000 and ratio 0.45,
            // 1000 / 0.45 is about 2222, which is not below 2000, so width becomes round(2000 *
            // 0.45) = 900. With 1000 by 3000, height becomes 2222 instead.
            final float n3 = width;
            final float ratio = this.ratio;
            final float n4 = height;
            if (n3 / ratio < n4) {
                height = Math.round(n3 / ratio);
            }
            else {
                width = Math.round(n4 * ratio);
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the frame takes exactly the fitted box.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, 1073741824),
                    View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        }
    }
}
