/*
 * Runnable that sets the activity's stylePanel to VISIBLE for code 0, or to GONE for any other
 * code, which also removes it from layout.
 */
package alert.ui;

import android.view.View;
import com.rendanex.ui.alert.CallAlertActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows (action 0) or hides (any other action) the toggled view of the call alert screen.
 */
public final class AlertViewToggle implements Runnable {

    public final int action;
    public final CallAlertActivity activity;

    public AlertViewToggle(CallAlertActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // run changes a view, so it must execute on the main thread, for example when posted to a
        // view or a main-thread Handler.
        switch (this.action) {
            case 0:
                CallAlertActivity callAlertActivity = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity, "this$0");
                callAlertActivity.getBinding().stylePanel.setVisibility(View.VISIBLE);
                return;
            default:
                CallAlertActivity callAlertActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(callAlertActivity2, "this$0");
                callAlertActivity2.getBinding().stylePanel.setVisibility(View.GONE);
                return;
        }
    }
}
