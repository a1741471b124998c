package toggle;

import android.widget.CompoundButton;

import com.rendanex.ui.flash.FlashAlertActivity;

/**
 * The flash screen's master switch: turning it saves the setting and starts or stops the service.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertActivity activity;
    public final int kind;

    public SwitchListener(FlashAlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.enableFlash(isChecked);
    }
}
