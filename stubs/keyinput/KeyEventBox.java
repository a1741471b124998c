// Stand-in for Compose's KeyEvent value class wrapping an Android KeyEvent.
package keyinput;

import android.view.KeyEvent;

public final class KeyEventBox {
    public final KeyEvent nativeKeyEvent;

    public KeyEventBox(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
