// Stand-in for androidx.lifecycle ViewModelProvider.OnRequeryFactory under the name R8 gave it.
package androidx.lifecycle;

public interface h0_2 {
}
