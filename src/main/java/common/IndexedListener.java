package common;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.Reference;

import app.pages.Page;
import hosts.FragmentHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.priroto.phone.activities.MainActivity;

/**
 * Main screen callbacks by kind: 4 a page was selected, 5 pull to refresh, 6 whether the current
 * list can still scroll up, 7 the search was closed.
 */
public final class IndexedListener implements Function1<Object, Unit>, Function0<Unit>,
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final MainActivity activity;
    public final int kind;

    public IndexedListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 4: the page at position was selected. */
    @Override
    public Unit invoke(Object position) {
        int index = (Integer) position;
        activity.getBinding().tabBar.setSelected(index);
        activity.refreshMenuItems();
        if (activity.pagerAdapter != null) {
            Reference reference = (Reference) activity.pagerAdapter.fragments.get(index);
            Page page = reference != null ? (Page) reference.get() : null;
            if (page != null) {
                page.onSelect();
            }
        }
        return Unit.INSTANCE;
    }

    /** Kind 7: the search was closed, every list shows all its entries again. */
    @Override
    public Unit invoke() {
        FragmentHost[] hosts = {activity.getFavoritesFragment(), activity.getRecentsFragment(), activity.getContactsFragment()};
        for (FragmentHost host : hosts) {
            if (host != null) {
                host.onSearchClosed();
            }
        }
        return Unit.INSTANCE;
    }

    /** Kind 5: pull to refresh reloads the current list. */
    @Override
    public void onRefresh() {
        FragmentHost current = activity.getCurrentFragment();
        if (current != null) {
            current.refreshItems(null);
        }
        activity.getBinding().refreshLayout.setRefreshing(false);
    }

    /** Kind 6: the pull starts only at the top of the current list. */
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        FragmentHost current = activity.getCurrentFragment();
        return current != null && current.canScrollUp();
    }
}
