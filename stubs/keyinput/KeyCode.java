// Stand-in for Compose's Key value class (equality of packed key codes).
package keyinput;

public final class KeyCode {
    private KeyCode() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
