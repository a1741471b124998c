// Stand-in for Compose's Key companion values used by the text key mappings.
package app.ui.bridge;

import android.view.KeyEvent;

final class KeyCodes {
    static final long A = key(KeyEvent.KEYCODE_A);
    static final long C = key(KeyEvent.KEYCODE_C);
    static final long H = key(KeyEvent.KEYCODE_H);
    static final long V = key(KeyEvent.KEYCODE_V);
    static final long X = key(KeyEvent.KEYCODE_X);
    static final long Y = key(KeyEvent.KEYCODE_Y);
    static final long Z = key(KeyEvent.KEYCODE_Z);
    static final long LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    static final long RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    static final long UP = key(KeyEvent.KEYCODE_DPAD_UP);
    static final long DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    static final long PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP);
    static final long PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN);
    /**
     * HOME and END hold the MOVE_HOME and MOVE_END key codes, as Compose's Key.MoveHome and
     * Key.MoveEnd do, not the KEYCODE_HOME held by Key.Home.
     */
    static final long HOME = key(KeyEvent.KEYCODE_MOVE_HOME);
    static final long END = key(KeyEvent.KEYCODE_MOVE_END);
    static final long INSERT = key(KeyEvent.KEYCODE_INSERT);
    static final long ENTER = key(KeyEvent.KEYCODE_ENTER);
    static final long BACKSPACE = key(KeyEvent.KEYCODE_DEL);
    static final long DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL);
    static final long BACKSLASH = key(KeyEvent.KEYCODE_BACKSLASH);
    static final long TAB = key(KeyEvent.KEYCODE_TAB);
    static final long PASTE = key(KeyEvent.KEYCODE_PASTE);
    static final long CUT = key(KeyEvent.KEYCODE_CUT);
    static final long COPY = key(KeyEvent.KEYCODE_COPY);

    private KeyCodes() {
    }

    private static long key(int nativeKeyCode) {
        return androidx.compose.ui.input.key.a_2.a(nativeKeyCode);
    }
}
