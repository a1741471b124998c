// Stand-in for Compose runtime's runtimeCheck / composeRuntimeError / updateChangedFlags helpers under the name the decompiled code uses.
package runtime;

public final class ChangedFlagsUtils {
    public static void check(boolean value) {
        if (!value) {
            fail("Check failed");
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    /** Compose runtime's updateChangedFlags: turns "same" bits into "static" ones for a restart. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }
}
