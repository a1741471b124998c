// Stand-in for Material's ClearTextEndIconDelegate (the text field's clear icon) under the name R8 gave it.
package ui.listener;

import android.widget.EditText;

public class ClearableField {
    public EditText editText;

    /** Shows the clear icon only while the field holds text. */
    public void refreshIconState() {
    }
}
