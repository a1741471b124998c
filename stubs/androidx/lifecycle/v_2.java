// Stand-in for androidx.lifecycle LifecycleRegistry (the last event) under the name R8 gave it.
package androidx.lifecycle;

public class v_2 {
    public final t_2 provider;
    public n_2 lastEvent;

    public v_2(t_2 provider) {
        this.provider = provider;
    }

    /** handleLifecycleEvent */
    public void c(n_2 event) {
        lastEvent = event;
    }
}
