// Stand-in for androidx.fragment's FragmentManager under the name R8 gave it (hands on to the real one).
package fragmenthost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerCompat {
    public final FragmentManager manager;

    public FragmentManagerCompat(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    public Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public boolean executePendingActions(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    /** Postponed transactions are run by executePendingActions already. */
    public void flushPostponed() {
    }
}
