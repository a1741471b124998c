/*
 * Delivers a rollouts snapshot to a Crashlytics remote-config listener as a Runnable, so the call
 * to onRolloutsStateChanged can be handed to an executor rather than made on the thread that built
 * the snapshot.
 */
package crashlytics.rollouts;

import state.RolloutsSnapshot;
import state.RolloutsSnapshotImpl;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

public final class RolloutsNotifier implements Runnable {
    public final int kind;
    public final CrashlyticsRemoteConfigListener listener;
    public final RolloutsSnapshot state;

    public RolloutsNotifier(CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener, RolloutsSnapshotImpl snapshot, int i) {
        this.kind = i;
        this.listener = crashlyticsRemoteConfigListener;
        this.state = snapshot;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RolloutsSnapshot snapshot = this.state;
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = this.listener;
        // The kind only selects a branch, and every value (including the 0 that
        // RolloutsTaskHandler passes) ends in the same single listener call with the stored
        // snapshot.
        switch (i) {
            case 0:
                crashlyticsRemoteConfigListener.onRolloutsStateChanged(snapshot);
                return;
            default:
                crashlyticsRemoteConfigListener.onRolloutsStateChanged(snapshot);
                return;
        }
    }
}
