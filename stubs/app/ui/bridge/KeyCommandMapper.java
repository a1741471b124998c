// Stand-in for Compose foundation text's KeyMapping (key event to text-editing command).
package app.ui.bridge;

import android.view.KeyEvent;

public interface KeyCommandMapper {
    EditCommand mapKeyEvent(KeyEvent keyEvent);
}
