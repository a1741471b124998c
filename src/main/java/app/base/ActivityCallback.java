/*
 * Routes callbacks from several interfaces back into one activity, picking the behaviour by an
 * integer type fixed at construction. Each of the four callback methods switches on that same
 * type, but a type means something different in each method: type 0 means a BackgroundListActivity
 * for clicks, a CallAlertActivity for onFinish, and any BaseActivity for billing results. So the
 * activity passed in must match the class each method casts to for that type, or the call throws
 * ClassCastException. BaseActivityCallbacks, for example, builds type 0 and hands it to
 * refreshPurchase, so its billing paths, onResult and onRefreshComplete, take case 0.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import actions.ActionRunnable;

import adevents.ClickAction;

import app.billing.RefreshCallback;
import app.permission.CallRecordRequester;
import androidx.activity.result.ActivityResultLauncher;
import app.welcome.WelcomeDelayedTask;

import com.google.gson.internal.bind.a_2;
import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.bg.BackgroundListActivity;
import com.rendanex.ui.caller.FenreLinActivity;
import com.rendanex.ui.dialer.DialerPreviewActivity;
import com.rendanex.ui.flash.FlashAlertActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.poster.CallPosterListActivity;
import com.rendanex.ui.pro.UpgradeActivity;
import com.rendanex.ui.splash.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

import runnables.StateRunnable;

public final class ActivityCallback implements RefreshCallback, ClickAction, ButtonClickListener {
    /**
     * Selector read by every callback method; values outside the listed cases fall to each
     * method's default branch.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // Type 0 works through the background activity's permission requester, type 1 opens the
        // current contact, and any other type goes to the call alert overlay requester.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                CallRecordRequester callRecordRequester = ((BackgroundListActivity) baseActivity).permissionRequest;
                if (callRecordRequester != null) {
                    callRecordRequester.checkOrRequest();
                    return;
                } else {
                    // The requester is required here: when it is null this call throws
                    // UninitializedPropertyAccessException, so the following throw is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("storePermissionLauncher");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                BackgroundListActivity backgroundListActivity = (BackgroundListActivity) baseActivity;
                ActivityResultLauncher activityLauncher = backgroundListActivity.imagePickerLauncher;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(backgroundListActivity.contactId)));
                // The intent goes through imagePickerLauncher, so its result is delivered to that
                // launcher's registered callback; the launcher is used without a null check.
                activityLauncher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                CallAlertActivity callAlertActivity = (CallAlertActivity) baseActivity;
                // The flag is set before the requester is looked up, so it becomes true even when
                // no overlay requester exists and nothing else happens.
                callAlertActivity.awaitingOverlayPermission = true;
                CallRecordRequester callRecordRequester2 = callAlertActivity.overlayPermissionRequester;
                if (callRecordRequester2 != null) {
                    callRecordRequester2.checkOrRequest();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(boolean z) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Log.d("BaseActivity", "onProductResult " + z);
                // runOnUiThread runs the state update at once when already on the main thread, or
                // posts it there when the result arrives on another thread.
                baseActivity.runOnUiThread(new StateRunnable(baseActivity, z, 1));
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) baseActivity;
                // A finishing welcome screen ignores the result, so no UI work is queued for an
                // activity that is closing.
                if (!welcomeActivity.isFinishing()) {
                    welcomeActivity.runOnUiThread(new StateRunnable(z, welcomeActivity));
                }
                return;
        }
    }

    @Override
    public final void onFinish() {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // Types 0 to 6 each finish one specific activity class, and the cast fails if the stored
        // activity is of another class; any other type moves the welcome screen on instead of
        // finishing it.
        switch (i) {
           case 0:
               ((CallAlertActivity) baseActivity).finish();
               return;
           case 1:
               ((FenreLinActivity) baseActivity).finish();
               return;
           case 2:
               ((DialerPreviewActivity) baseActivity).finish();
               return;
           case 3:
               ((FlashAlertActivity) baseActivity).finish();
               return;
           case 4:
               ((RgbKeypadActivity) baseActivity).finish();
               return;
           case 5:
               ((CallPosterListActivity) baseActivity).finish();
               return;
           case 6:
               ((UpgradeActivity) baseActivity).finish();
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) baseActivity;
                // navigateNext is skipped while the activity is already finishing, so a late
                // callback does not navigate away from a closing screen.
                if (!welcomeActivity.isFinishing()) {
                    welcomeActivity.navigateNext();
                }
                return;
        }
    }

    @Override
    public final void onRefreshComplete() {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Log.d("BaseActivity", "onProductError");
                // Type 0 logs the product error and posts an ActionRunnable built with 22 and the
                // activity to the main thread.
                baseActivity.runOnUiThread(new ActionRunnable(22, baseActivity));
                return;
            default:
                Log.d("WelcomeActivity", "onProductError");
                WelcomeActivity welcomeActivity = (WelcomeActivity) baseActivity;
                if (!welcomeActivity.isFinishing()) {
                    // The welcome path uses the same finishing guard as onResult before posting
                    // its delayed task.
                    welcomeActivity.runOnUiThread(new WelcomeDelayedTask(welcomeActivity, 2));
                }
                return;
        }
    }
}
