package callrecord;

import app.callback.AdLoadCallback;

import com.rendanex.model.RecordContact;
import com.rendanex.ui.record.CallRecordActivity;

/**
 * Counts the contacts chosen for recording (the unknown-number row aside) and marks the contacts
 * row when there are any.
 */
public final class ContactCountCallback extends AdLoadCallback {
    public final CallRecordActivity activity;

    public ContactCountCallback(CallRecordActivity activity) {
        super(null);
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object input) {
        int count = 0;
        for (RecordContact contact : RecordContact.Companion.listAll()) {
            if (contact.getContactId() > 0) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onPostExecute(Object result) {
        if (!activity.isFinishing() && result != null) {
            activity.getBinding().contactsToggle.setSelected((Integer) result > 0);
        }
    }
}
