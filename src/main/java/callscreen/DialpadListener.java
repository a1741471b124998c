package callscreen;

import android.view.View;

/**
 * The host of a dial pad: told about keys and input, asked whether calling is possible.
 */
public interface DialpadListener {
    boolean isCallEnabled();

    void setAccessibilityText(int color);

    void onLongPressed(char key, View view);

    void onKeyPressed(char key, View view);

    void onKeyDown(char key);

    void onKeyReleased(char key);

    void onInputChanged(String input);

    boolean hasInput();

    void onDeleteClick();

    /** The answer button of a call-screen preview was slid to accept; only preview hosts act on it. */
    default void onAcceptCall() {
    }
}
