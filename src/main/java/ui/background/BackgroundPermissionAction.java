/*
 * Callback that runs when a ClickAction finishes on the background list screen, with its behaviour
 * picked by the action code given at construction. Code 0 closes the activity; any other code asks
 * the activity's permission requester to check for its permission or request it.
 */
package ui.background;

import adevents.ClickAction;
import app.permission.CallRecordRequester;

import com.rendanex.ui.bg.BackgroundListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundPermissionAction implements ClickAction {
    public final int action;
    public final BackgroundListActivity activity;

    public BackgroundPermissionAction(BackgroundListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int action = this.action;
        BackgroundListActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                // permissionRequest must be set before this runs; when it is null, the Kotlin
                // helper throws UninitializedPropertyAccessException naming
                // storePermissionLauncher, so the throw null line is never reached.
                CallRecordRequester callRecordRequester = activity.permissionRequest;
                if (callRecordRequester != null) {
                    callRecordRequester.checkOrRequest();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("storePermissionLauncher");
                    throw null;
                }
        }
    }
}
