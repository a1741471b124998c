/*
 * Runs a Function0 held only through a weak reference. a() invokes it while it is still reachable
 * and does nothing once it has been collected.
 */
package app.permission;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class WeakActionRunnable implements c9.a_2 {
    public final WeakReference callbackRef;

    public WeakActionRunnable(WeakReference weakReference) {
        this.callbackRef = weakReference;
    }

    public final void a() {
        Function0 callback = (Function0) callbackRef.get();
        if (callback != null) {
            callback.invoke();
        }
    }
}
