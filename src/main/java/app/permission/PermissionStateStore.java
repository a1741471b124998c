/*
 * View model holding one observable map from request keys to ConsumableValue-wrapped states.
 * putState makes sure the map exists, writes the entry, then sets the map again so observers see
 * the change.
 */
package app.permission;

import androidx.lifecycle.B_2;
import androidx.lifecycle.c0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionStateStore extends c0_2 {
    public final B_2 events = new B_2();

    public final B_2 getOrCreateMap() {
        B_2 events = this.events;
        Object current = events.e;
        // The holder's value counts as missing when it is null or equals B_2.k; only then is a
        // fresh map installed.
        if ((Map) (current == B_2.k ? null : current) == null) {
            events.i(new LinkedHashMap<>());
        }
        return events;
    }

    public final void putState(String perm, PermissionState state) {
        Object current = this.getOrCreateMap().e;
        Object notSet = B_2.k;
        Map map = (Map) (current == notSet ? null : current);
        if (map != null) {
            // A newer result replaces any earlier entry for the same key, consumed or not.
            map.put(perm, new ConsumableValue(state));
        }

        // set the same map again so observers are notified
        B_2 liveData = this.getOrCreateMap();
        Object value = liveData.e;
        liveData.i(value != notSet ? value : null);
    }
}
