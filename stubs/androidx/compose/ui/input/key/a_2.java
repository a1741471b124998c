// Stand-in for Compose's Key(nativeKeyCode) factory (KeyKt, named a_2 by R8).
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    public static long a(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
