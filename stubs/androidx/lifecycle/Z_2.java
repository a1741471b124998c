// Stand-in for androidx.lifecycle SavedStateViewModelFactory (lifecycle and registry) under the name R8 gave it.
package androidx.lifecycle;

public abstract class Z_2 implements f0_2, h0_2 {
    public W_2 d;
    public e2.d_2 e;
}
