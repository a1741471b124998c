/*
 * Routes two asynchronous results back into PolicyActivity: the outcome of the ad-consent request
 * and the result of an activity launched for a result. Neither handler keeps state of its own.
 * Both read and write the activity's fields (adManager, premiumState, consentManager, binding).
 * The non-null checks throw if the activity has not yet set the fields a handler uses.
 */
package app.dialer;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rendanex.ui.policy.PolicyActivity;

import app.ads.AdProvider;
import app.billing.BillingManager;
import app.consent.ConsentForm;
import com.rendanex.ui.splash.WelcomeActivity;
import consent.ConsentListener;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import status.AdError;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PolicyActivityCallbacks implements ActivityResultCallback<ActivityResult>, ConsentListener {
    public final PolicyActivity activity;

    public PolicyActivityCallbacks(PolicyActivity policyActivity) {
        this.activity = policyActivity;
    }

    @Override
    public final void onAdConsentChanged(AdError error) {
        PolicyActivity policyActivity = this.activity;
        Intrinsics.checkNotNullParameter(policyActivity, "this$0");
        // A finishing activity is skipped, so nothing touches the views or managers of an activity
        // that is being torn down.
        if (!policyActivity.isFinishing()) {
            Log.d("PolicyActivity", "loadAdConsent error> " + error);
            AdProvider adProvider = policyActivity.adManager;
            Intrinsics.checkNotNull(adProvider);
            BillingManager billingManager = policyActivity.premiumState;
            Intrinsics.checkNotNull(billingManager);
            // Ads are enabled only when there is no purchase and the consent information allows ad
            // requests. A purchase, or consent that forbids requests, leaves showAds false.
            boolean showAds = false;
            if (!billingManager.isPurchased()) {
                ConsentForm consentForm = policyActivity.consentManager;
                Intrinsics.checkNotNull(consentForm);
                if (consentForm.information.canRequestAds()) {
                    showAds = true;
                }
            }
            adProvider.setEnabled(showAds);
            // The enabled flag is read back from the provider rather than reusing showAds, so
            // whatever setEnabled stored decides between scheduling auto-advance and hiding the ad
            // container.
            AdProvider adProvider2 = policyActivity.adManager;
            Intrinsics.checkNotNull(adProvider2);
            if (adProvider2.enabled) {
                policyActivity.scheduleAutoAdvance();
            } else {
                policyActivity.getBinding().adContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        PolicyActivity policyActivity = this.activity;
        Intrinsics.checkNotNullParameter(policyActivity, "this$0");
        if (WelcomeActivity.hasInternet(policyActivity)) {
            policyActivity.goToNextPage();
        } else {
            Toast.makeText(policyActivity, R.string.generic_error, Toast.LENGTH_SHORT).show();
        }
    }
}
