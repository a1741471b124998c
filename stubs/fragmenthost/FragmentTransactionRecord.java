// Stand-in for androidx.fragment's BackStackRecord under the name R8 gave it (hands on to a real transaction).
package fragmenthost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactionRecord {
    private final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentManagerCompat manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** doAddOp: op 1 adds the fragment to the container (0 = no view container). */
    public void add(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
