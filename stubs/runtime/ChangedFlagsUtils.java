// Stand-in for Compose runtime's runtimeCheck / composeRuntimeError helpers under the name the decompiled code uses.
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
}
