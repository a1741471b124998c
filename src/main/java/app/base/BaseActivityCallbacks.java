/*
 * Serves one activity as both its activity-result callback and its ad consent listener. A consent
 * change starts ad initialisation with a BaseStateUpdater, and any returning activity result,
 * whatever its code, triggers a purchase refresh whose outcome comes back through ActivityCallback
 * type 0.
 */
package app.base;

import android.util.Log;

import app.ads.AdProvider;
import app.billing.BillingManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import consent.ConsentListener;

import kotlin.jvm.internal.Intrinsics;

import status.AdError;

public final class BaseActivityCallbacks implements ActivityResultCallback<ActivityResult>, ConsentListener {
    public final BaseActivity activity;

    public BaseActivityCallbacks(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onAdConsentChanged(AdError adError) {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Log.d("BaseActivity", "adConsentBehavior" + adError);
        AdProvider adManager = baseActivity.adManager;
        Intrinsics.checkNotNull(adManager);
        // The adManager must be set or checkNotNull throws; initAds receives a BaseStateUpdater
        // built with 0.
        adManager.initAds(new BaseStateUpdater(baseActivity, 0));
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The result code is only logged; the refresh runs for success and cancellation alike.
        Log.d("BaseActivity", ": receiverUpgradeResult " + result.getResultCode());
        Log.d("BaseActivity", "checkApplyPremium");
        BillingManager billingManager = baseActivity.premiumState;
        Intrinsics.checkNotNull(billingManager);
        billingManager.refreshPurchase(new ActivityCallback(baseActivity, 0));
    }
}
