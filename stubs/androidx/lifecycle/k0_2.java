// Stand-in for androidx.lifecycle's SavedStateRegistryOwner + ViewModelStoreOwner under the name R8 gave it.
package androidx.lifecycle;

public interface k0_2 {
}
