// Stand-in for the Firebase heartbeat-storage Provider lambda under the name R8 gave it.
package store;

import android.content.Context;
import app.heartbeat.HeartbeatStore;
import provider.StorageProvider;

public final class HeartbeatStoreProvider implements StorageProvider {
    private HeartbeatStore store;

    public HeartbeatStoreProvider(int kind, Context context, String appId) {
    }

    @Override
    public synchronized Object get() {
        if (store == null) {
            store = new HeartbeatStore();
        }
        return store;
    }
}
