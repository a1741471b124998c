// Stand-in for androidx.lifecycle LifecycleOwner under the name R8 gave it.
package androidx.lifecycle;

public interface t_2 {
}
