/*
 * Runs one of three dismiss reactions for a dialog. Type 1 acts on the button recorded in
 * NativeBannerDialog.clickedId: exit finishes the dash activity, exit-and-rate opens RateActivity,
 * and continue or no recorded click loads an ad when ads are enabled; any other id does nothing.
 * Type 0 only touches the builder, and other types invoke the supplied function.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;

import app.ads.AdProvider;
import app.ads.EmptyAdCallback;
import app.ui.handlers.NativeBannerDialog;

import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.rate.RateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;

/**
 * The type decides how target is cast: 0 is an AppDialog, 1 is a NativeBannerDialog, and any other
 * value is a Function0. A wrong pairing throws ClassCastException on dismiss.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppDialog appDialog = (AppDialog) obj;
                Intrinsics.checkNotNullParameter(appDialog, "this$0");
                ((DialogBuilder) appDialog.data).getClass();
                return;
            case 1:
                final NativeBannerDialog nativeBannerDialog = (NativeBannerDialog) obj;
                Intrinsics.checkNotNullParameter(nativeBannerDialog, "this$0");
                i = nativeBannerDialog.clickedId;
                final DashActivity dashActivity = nativeBannerDialog.holder.activity;
                if (i == R.id.btn_exit) {
                    dashActivity.finish();
                } else if (i == R.id.btn_exit_rate) {
                    Intent intent = new Intent(dashActivity, RateActivity.class);
                    // The dash activity is not finished on this path; only the new activity is
                    // started.
                    intent.addFlags(268468224);
                    dashActivity.startActivity(intent);
                } else if (i == R.id.btn_continue || i == 0) {
                    AdProvider adManager = dashActivity.adManager;
                    Intrinsics.checkNotNull(adManager);
                    // The manager is null-checked twice; loading happens only when its enabled
                    // flag is true, with 2 and an EmptyAdCallback.
                    if (adManager.enabled) {
                        AdProvider adManager2 = dashActivity.adManager;
                        Intrinsics.checkNotNull(adManager2);
                        adManager2.loadAd(2, new EmptyAdCallback());
                    }
                }
                return;
            default:
                Function0<Object> actionCallback = (Function0<Object>) obj;
                Intrinsics.checkNotNullParameter(actionCallback, "$onDismiss");
                // The function's return value is discarded.
                actionCallback.invoke();
                return;
        }
    }
}
