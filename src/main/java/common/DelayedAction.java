/*
 * Reloads each list tab the main screen returns, then rebuilds its toolbar menu.
 */
package common;

import hosts.FragmentHost;
import org.priroto.phone.activities.MainActivity;

/**
 * Posted when the main screen resumes with phone access: the list tabs reload.
 */
public final class DelayedAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentHost[] hosts = {activity.getFavoritesFragment(), activity.getRecentsFragment(), activity.getContactsFragment()};
        for (FragmentHost host : hosts) {
            // Any of the getters may return null, and those tabs are skipped; refreshItems is
            // passed null.
            if (host != null) {
                host.refreshItems(null);
            }
        }
        activity.refreshMenuItems();
    }
}
