// Stand-in for Material's PasswordToggleEndIconDelegate (the show/hide password icon) under the name R8 gave it.
package ui.listener;

import android.widget.EditText;

public class PasswordToggle {
    public EditText textField;

    /** Redraws the icon for the current visibility. */
    public void refreshIconState() {
    }
}
