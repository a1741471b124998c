// Stand-in for the shaded ExoPlayer Assertions under the name R8 gave it.
package a2;

public final class v_2 {
    /** checkStateNotNull */
    public static void l(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }

    /** checkArgument */
    public static void s(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
