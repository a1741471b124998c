/*
 * RecyclerView that ties its accessibility reporting and its touch handling to the ViewPager2
 * passed in. Accessibility events take their from and to index from the pager's S field and are
 * then handed to the pager's l0. Both touch entry points defer to RecyclerView only while the
 * pager's j0 flag is set.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 pager2, Context context) {
        super(context, null);
        pager = pager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // getClass makes a null l0 fail here with a NullPointerException; the class name itself
        // still comes from RecyclerView.
        pager.l0.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = pager;
        accessibilityEvent.setFromIndex(viewPager2.S);
        accessibilityEvent.setToIndex(viewPager2.S);
        viewPager2.l0.v(accessibilityEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Because of the short-circuit, a false j0 returns false without calling RecyclerView, so
        // this view neither intercepts nor scrolls.
        return pager.j0 && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return pager.j0 && super.onTouchEvent(motionEvent);
    }
}
