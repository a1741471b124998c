/*
 * Counts saved flash contacts and shows the total on the flash alert screen. doInBackground asks
 * FlashContact for the count, and onPostExecute takes that Integer to mark the keypad row and fill
 * the description text.
 */
package app.flash;

import com.rendanex.R;
import com.rendanex.model.FlashContact;
import com.rendanex.ui.flash.FlashAlertActivity;

import app.callback.AdLoadCallback;

public final class AlertCountTask extends AdLoadCallback {
    public final FlashAlertActivity activity;

    public AlertCountTask(FlashAlertActivity flashAlertActivity) {
        super(null);
        this.activity = flashAlertActivity;
    }

    @Override
    public Object doInBackground(Object obj) {
        return FlashContact.Companion.countNumberContact();
    }

    @Override
    public void onPostExecute(Object obj) {
        Integer num = (Integer) obj;
        FlashAlertActivity flashAlertActivity = this.activity;
        // A closing activity or a null count leaves the views as they are, so no views are touched
        // after finish.
        if (!flashAlertActivity.isFinishing() && num != null) {
            // The row is selected only for a positive count: 3 selects it, 0 clears it.
            flashAlertActivity.getBinding().keypadContainer.setSelected(num.intValue() > 0);
            flashAlertActivity.getBinding().textContactDesc.setText(flashAlertActivity.getString(R.string.alert_flash_count, num));
        }
    }
}
