/*
 * Holds the call-recording settings screen's views: a contact picker row, an auto-record switch, a
 * details button, two format options, and two toggles for contacts and for unknown numbers. All of
 * them are supplied to the constructor, and getRoot returns the root. The binding keeps no setting
 * of its own; any chosen state lives in the views or elsewhere.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the call-recording settings screen (layout activity_call_record).
 */
public final class CallRecordBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout contactPicker;
    public final SwitchCompat autoRecordSwitch;
    public final TextView detailsButton;
    /**
     * formatOneOption and formatZeroOption are two separate views; marking one as chosen does not
     * clear the other, so both must be updated together.
     */
    public final AppCompatTextView formatOneOption;
    public final AppCompatTextView formatZeroOption;
    public final AppCompatTextView contactsToggle;
    public final AppCompatTextView unknownNumberToggle;

    public CallRecordBinding(RelativeLayout root, LinearLayout contactPicker, SwitchCompat autoRecordSwitch,
            TextView detailsButton, AppCompatTextView formatOneOption, AppCompatTextView formatZeroOption,
            AppCompatTextView contactsToggle, AppCompatTextView unknownNumberToggle) {
        this.root = root;
        this.contactPicker = contactPicker;
        this.autoRecordSwitch = autoRecordSwitch;
        this.detailsButton = detailsButton;
        this.formatOneOption = formatOneOption;
        this.formatZeroOption = formatZeroOption;
        this.contactsToggle = contactsToggle;
        this.unknownNumberToggle = unknownNumberToggle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
