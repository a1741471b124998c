// Stand-in for Compose runtime's RecomposeScopeImplKt (o = updateChangedFlags) under the name R8 gave it.
package Q;

public final class t_2 {
    public static int o(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
