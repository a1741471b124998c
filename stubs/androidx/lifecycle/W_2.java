// Stand-in for androidx.lifecycle's Lifecycle with LegacySavedStateHandleController merged, under the name R8 gave it.
package androidx.lifecycle;

public abstract class W_2 {
    /** attachHandleIfNeeded: the stand-in registry holds no saved-state handles, so there is nothing to attach. */
    public static void b(c0_2 viewModel, e2.d_2 registry, W_2 lifecycle) {
    }

    /** enableSavedStateHandles: the stand-in registry keeps no handles, so the owner is returned as it is. */
    public static Object e(k0_2 owner) {
        return owner;
    }
}
