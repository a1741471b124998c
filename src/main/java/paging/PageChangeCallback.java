package paging;

import androidx.viewpager2.widget.ViewPager2;

import org.priroto.phone.activities.MainActivity;

/**
 * Kind 3: pull to refresh is off while the pages are being swiped.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final MainActivity activity;

    public PageChangeCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.getBinding().refreshLayout.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE);
    }
}
