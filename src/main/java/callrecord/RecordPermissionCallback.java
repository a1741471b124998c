/*
 * Runs when the contact picker returns; it ignores the result and starts a new count of chosen
 * contacts.
 */
package callrecord;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.rendanex.ui.record.CallRecordActivity;

/**
 * Back from the contact picker: the contacts row is counted again.
 */
public final class RecordPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final CallRecordActivity activity;

    public RecordPermissionCallback(CallRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Skips the count once the screen is finishing. Otherwise it goes through requestAd under
        // the "count_contact" tag, and ContactCountCallback then marks the contacts row.
        if (!activity.isFinishing()) {
            activity.requestAd("count_contact", new ContactCountCallback(activity));
        }
    }
}
