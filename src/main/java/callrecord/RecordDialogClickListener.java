/*
 * Handles the recording screen's dialog buttons. Kind 0 opens CallRecordPermissionActivity and
 * leaves the recording screen open, while any other kind finishes the screen.
 */
package callrecord;

import android.content.Intent;
import android.view.View;

import app.base.ButtonClickListener;

import com.rendanex.ui.record.CallRecordActivity;
import com.rendanex.ui.record.CallRecordPermissionActivity;

/**
 * Dialog buttons of the recording screen: 0 goes on to the accessibility explanation, 1 leaves the
 * screen.
 */
public final class RecordDialogClickListener implements ButtonClickListener {
    public final CallRecordActivity activity;
    public final int kind;

    public RecordDialogClickListener(CallRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 finishes the activity, not only 1.
        if (kind == 0) {
            activity.startActivity(new Intent(activity, CallRecordPermissionActivity.class));
        } else {
            activity.finish();
        }
    }
}
