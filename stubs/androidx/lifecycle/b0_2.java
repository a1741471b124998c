// Stand-in for ServiceLifecycleDispatcher.DispatchRunnable under the name R8 gave it.
package androidx.lifecycle;

public class b0_2 implements Runnable {
    private final v_2 registry;
    private final n_2 event;

    public b0_2(v_2 registry, n_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        registry.c(event);
    }
}
