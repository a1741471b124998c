/*
 * Reacts only to page selection: it logs the position, then copies that page's title from the
 * policy activity's adapter into the binding's title view.
 */
package paging;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.ui.policy.PolicyActivity;

/** Page changes of the policy pager: the title follows the page shown. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final PolicyActivity activity;

    public PageChangeListener(int kind, PolicyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("PolicyActivity", "onPageSelected " + position);
        // Skips the update when the adapter is not yet set or has no page at this position.
        if (activity.adapter != null && activity.adapter.getPage(position) != null) {
            activity.getBinding().title.setText(activity.adapter.getPage(position).getTitle());
        }
    }
}
