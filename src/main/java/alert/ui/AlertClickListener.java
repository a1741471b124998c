/*
 * Handles taps on the call alert screen by the action code fixed at construction. Codes 0 and 1
 * both start CallPosterListActivity from the activity. Every other code sets the activity's
 * awaitingOverlayPermission flag, then calls checkOrRequest on its overlayPermissionRequester when
 * that field is not null.
 */
package alert.ui;

import android.content.Intent;
import android.view.View;

import app.permission.CallRecordRequester;

import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.poster.CallPosterListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the call alert screen.
 *
 * <p>Actions 0 and 1 open {@link CallPosterListActivity}; any other action marks the activity
 * as awaiting the overlay permission and starts the permission requester, if present.
 */
public final class AlertClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0 and 1 have their own cases, so any other value,
     * negatives included, takes the permission path.
     */
    public final int action;

    public final CallAlertActivity activity;

    public AlertClickListener(CallAlertActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CallAlertActivity callAlertActivity = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity, "this$0");
                callAlertActivity.startActivity(new Intent(callAlertActivity, (Class<?>) CallPosterListActivity.class));
                return;
            case 1:
                CallAlertActivity callAlertActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity2, "this$0");
                callAlertActivity2.startActivity(new Intent(callAlertActivity2, (Class<?>) CallPosterListActivity.class));
                return;
            default:
                CallAlertActivity callAlertActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity3, "this$0");
                // The flag is set before the requester is read, so it ends up true even when
                // overlayPermissionRequester is null and nothing is requested.
                callAlertActivity3.awaitingOverlayPermission = true;
                CallRecordRequester callRecordRequester = callAlertActivity3.overlayPermissionRequester;
                if (callRecordRequester != null) {
                    callRecordRequester.checkOrRequest();
                    return;
                }
                return;
        }
    }
}
