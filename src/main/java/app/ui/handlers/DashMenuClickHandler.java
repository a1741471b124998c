/*
 * Maps a menu action code, fixed at construction, to a screen opened from DashActivity when the
 * click action finishes. Most codes start an explicit activity through the dashboard's
 * activityLauncher. Code 2 instead starts an implicit intent whose action is built from the
 * package name, and shows a toast if nothing handles it.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import adevents.ClickAction;

import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.anim.AnimPreviewActivity;
import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.dialer.DialerPreviewActivity;
import com.rendanex.ui.flash.FlashAlertActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.poster.CallPosterListActivity;
import com.rendanex.ui.record.CallRecordActivity;

public final class DashMenuClickHandler implements ClickAction {
    public final int action;
    public final DashActivity activity;

    public DashMenuClickHandler(DashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int i = this.action;
        DashActivity dashActivity = this.activity;
        switch (i) {
            case 0:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, CallAlertActivity.class));
                return;
            case 1:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, CallRecordActivity.class));
                return;
            case 2:
                try {
                    // The action string is the package name plus ".callsetting", e.g. package a.b
                    // gives a.b.callsetting, so it resolves only if some activity declares that
                    // action.
                    StringBuilder sb = new StringBuilder();
                    sb.append(dashActivity.getPackageName());
                    sb.append(".callsetting");
                    dashActivity.startActivity(new Intent(sb.toString()));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(dashActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, DialerPreviewActivity.class));
                return;
            case 4:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, RgbKeypadActivity.class));
                return;
            case 5:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, CallPosterListActivity.class));
                return;
            case 6:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, FlashAlertActivity.class));
                return;
            // Every code outside 0 to 6, e.g. 7 or -1, opens AnimPreviewActivity.
            default:
                dashActivity.activityLauncher.launch(new Intent(dashActivity, AnimPreviewActivity.class));
                return;
        }
    }
}
