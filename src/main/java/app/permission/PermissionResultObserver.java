/*
 * Delivers one stored permission result to caller callbacks. Each call receives the map of results
 * and looks up the entry under permissionsKey. It marks that entry consumed and runs the callback
 * for its state: GRANTED, DENIED or DENIED_AND_DISABLED. Callbacks are held through weak
 * references, so this observer does not keep them alive.
 */
package app.permission;

import androidx.lifecycle.C_2;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import java.util.Map;

public final class PermissionResultObserver implements C_2 {
    public final String permissionsKey;
    /**
     * onGranted is dereferenced without a null check, so it must always be supplied; the two
     * denial references may be null.
     */
    public final WeakReference onGranted;
    public final WeakReference onDenied;
    public final WeakReference onDeniedAndDisabled;

    public PermissionResultObserver(String permissionsKey, WeakReference onGranted, WeakReference onDenied, WeakReference onDeniedAndDisabled) {
        this.permissionsKey = permissionsKey;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onDeniedAndDisabled = onDeniedAndDisabled;
    }

    @Override
    public final void a(Object events) {
        // The argument must be a Map from result keys to ConsumableValue entries, the shape
        // PermissionStateStore keeps.
        ConsumableValue entry = (ConsumableValue) ((Map) events).get(this.permissionsKey);
        PermissionState state = null;
        // each result is delivered only once
        if (entry != null && !entry.consumed) {
            entry.consumed = true;
            state = (PermissionState) entry.value;
        }

        if (state == null) {
            return;
        }

        // A callback whose referent was already collected is skipped without notice.
        Function0 callback;
        switch (state) {
            case GRANTED:
                callback = (Function0) this.onGranted.get();
                if (callback != null) {
                    callback.invoke();
                }
                break;
            case DENIED:
                if (this.onDenied != null) {
                    callback = (Function0) this.onDenied.get();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            case DENIED_AND_DISABLED:
                if (this.onDeniedAndDisabled != null) {
                    callback = (Function0) this.onDeniedAndDisabled.get();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
        }
    }
}
