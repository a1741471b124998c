/*
 * Records and publishes heartbeats by scheduling a HeartbeatCallable on the injected executor.
 * Both public methods first check AvailabilityChecker.isAvailable on the context. When that check
 * fails, getHeartbeatsPayload hands an empty string to hB.k instead of scheduling the work.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.internal.ads.hB;

import java.util.Set;
import java.util.concurrent.Executor;

import device.AvailabilityChecker;
import provider.StorageProvider;
import store.HeartbeatStoreProvider;
import tasks.StorageTask;

public final class HeartbeatController implements HeartbeatPublisher, HeartbeatRecorder {
   public final StorageProvider secondaryStorage;
   public final Set agents;
   public final Executor executor;
   public final StorageProvider storage;
   public final Context context;

   public HeartbeatController(Context context, String appId, Set agents, StorageProvider secondaryStorage, Executor executor) {
      HeartbeatStoreProvider storeProvider = new HeartbeatStoreProvider(1, context, appId);
      this.storage = storeProvider;
      this.agents = agents;
      this.executor = executor;
      this.secondaryStorage = secondaryStorage;
      this.context = context;
   }

   public final StorageTask getHeartbeatsPayload() {
      // HeartbeatCallable type 0 reads, flushes and encodes the stored heartbeats, and here it
      // runs on executor.
      return !AvailabilityChecker.isAvailable(this.context) ? hB.k("") : hB.e(new HeartbeatCallable(this, 0), this.executor);
   }

   public final void recordHeartbeat() {
      // Nothing is scheduled when the consumer set is empty or the availability check fails;
      // otherwise type 1 stores a heartbeat for the current time.
      if (this.agents.size() <= 0) {
         hB.k(null);
      } else if (!AvailabilityChecker.isAvailable(this.context)) {
         hB.k(null);
      } else {
         hB.e(new HeartbeatCallable(this, 1), this.executor);
      }
   }
}
