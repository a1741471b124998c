/*
 * A RippleDrawable that, when unbounded, reports itself as projected only while its own dirty
 * bounds are being computed. Bounded instances get a mask drawable and never turn the flag on.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public graphics.Color color;
    public Integer radius;

    public ProjectedRippleDrawable(boolean isBounded) {
        // A mask drawable is supplied only for bounded ripples; unbounded ones pass null as the
        // mask.
        super(ColorStateList.valueOf(-16777216), null, isBounded ? new ColorDrawable(-1) : null);
        this.bounded = isBounded;
    }

    @Override
    public Rect getDirtyBounds() {
        // Unbounded ripples report themselves as projected only while the dirty bounds are computed
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is reset after the super call, so isProjected reads false at all other times,
        // for bounded and unbounded instances alike.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public boolean isProjected() {
        return this.projected;
    }
}
