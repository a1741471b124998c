/*
 * A ViewGroup that hosts ripple child views. It starts with one RippleChildView already added,
 * recorded in both the ripples and pool lists and counted in createdViewCount. It measures itself
 * at zero size and lays out nothing.
 */
package ui.ripple;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import tracking.IndexTracker;

public final class RippleHostView extends ViewGroup {
    /**
     * Fixed at 5 by the constructor.
     */
    public final int maxChildren;
    public final ArrayList ripples;
    public final ArrayList pool;
    public final IndexTracker currentIndex;
    public int createdViewCount;

    public RippleHostView(Context context) {
        super(context);
        this.maxChildren = 5;
        this.ripples = new ArrayList();
        this.pool = new ArrayList();
        this.currentIndex = new IndexTracker(1);
        // With clipping turned off, child views can draw outside this zero-sized parent.
        this.setClipChildren(false);
        RippleChildView childView = new RippleChildView(context);
        this.addView(childView);
        this.ripples.add(childView);
        this.pool.add(childView);
        this.createdViewCount = 1;
        this.setTag(2131296882, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }
}
