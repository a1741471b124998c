/*
 * Runs once a digit key has been held for longPressTimeout. For 0 it swaps the character just
 * typed for a plus sign, then reports the long press to the listener.
 */
package dialpad;

import android.view.KeyEvent;
import android.view.View;

import callscreen.DialpadListener;

public final class DialpadLongPressRunnable implements Runnable {
    public final BaseDialpadFragment fragment;

    public final char key;

    public final View view;

    public DialpadLongPressRunnable(BaseDialpadFragment fragment, char key, View view) {
        this.fragment = fragment;
        this.key = key;
        this.view = view;
    }

    @Override
    public final void run() {
        BaseDialpadFragment<?> fragment = this.fragment;
        View keyView = this.view;
        char key = this.key;
        // A long press on 0 replaces the typed 0 with a plus sign.
        if (key == '0') {
            // Each dispatch fetches the field again and is skipped if it is null, so a missing
            // binding leaves the input unchanged.
            View editText = fragment.getInputEditText();
            if (editText != null) {
                editText.dispatchKeyEvent(new KeyEvent(0L, 0L, 0, 67, 0));
            }
            editText = fragment.getInputEditText();
            if (editText != null) {
                editText.dispatchKeyEvent(new KeyEvent(0L, 0L, 0, BaseDialpadFragment.keyCodeForChar('+'), 0));
            }
        }

        // The listener hears of the long press for every digit key that schedules this runnable,
        // not only 0.
        DialpadListener listener = fragment.listener;
        if (listener != null)
            listener.onLongPressed(key, keyView);
    }
}
