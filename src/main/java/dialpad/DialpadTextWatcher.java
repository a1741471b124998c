/*
 * Serves two owners, chosen by kind. Kind 0 sends the trimmed text of a DialpadFragment's input to
 * that fragment's listener after each edit, and any other kind hands the edited text to an
 * AppLauncher. Only afterTextChanged does any work.
 */
package dialpad;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import callscreen.DialpadListener;

import databinding.DialpadBinding;

import kotlin.text.StringsKt;
import launcher.AppLauncher;


public final class DialpadTextWatcher implements TextWatcher {
    /**
     * Cast according to kind: owner must be a DialpadFragment for kind 0 and an AppLauncher
     * otherwise, or afterTextChanged throws ClassCastException.
     */
    public final Object owner;
    public final int kind;
    public DialpadTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object owner = this.owner;
        switch (kind) {
            case 0:
                DialpadFragment fragment = (DialpadFragment) owner;
                DialpadBinding binding = (DialpadBinding) fragment.binding;
                if (binding != null) {
                    EditText editText = binding.dialpadInput;
                    if (editText != null) {
                        // Reads the field itself, not editable, and trims whitespace at both ends,
                        // so " 123 " is reported as "123".
                        String currentText = StringsKt.trim(editText.getText().toString()).toString();
                        DialpadListener listener = fragment.listener;
                        if (listener != null) {
                            listener.onInputChanged(currentText);
                        }
                    }
                }
                break;
            default:
                AppLauncher self = (AppLauncher) owner;
                // String.valueOf yields "null" when editable is null.
                String helper = String.valueOf(editable);
                self.launch(helper);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
