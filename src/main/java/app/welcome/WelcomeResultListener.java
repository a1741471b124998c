/*
 * Serves the welcome activity both as an activity-result callback and as an ad-consent listener.
 * Its mode, fixed at construction, decides what a returned result does: mode 0 opens the dashboard
 * only when ads are enabled and otherwise shows the retry text, mode 1 closes the activity with an
 * OK result, and any other mode moves on to the next screen. A consent change starts ad
 * initialisation, as long as the activity is not closing.
 */
package app.welcome;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import consent.ConsentListener;
import status.AdError;
import app.functional.MultiLambda;
import app.helper.AdsUtil;

import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.splash.WelcomeActivity;

public final class WelcomeResultListener implements ConsentListener, ActivityResultCallback {

    // 0 = check state and open the dashboard, 1 = return an OK result, anything else = continue
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeResultListener(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (mode) {
            case 0:
                if (AdsUtil.isAdsEnabled()) {
                  activity.startActivity(new Intent(activity, DashActivity.class));
                  // The activity is finished right after the dashboard starts, so it is no longer
                  // on the back stack.
                  activity.finish();
                } else {
                    activity.getBinding().tvRetry.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // -1 is Activity.RESULT_OK; it is set before finish so the caller receives it.
                activity.setResult(-1);
                activity.finish();
                break;
            default:
                activity.navigateNext();
                break;
        }
    }

    @Override
    public void onAdConsentChanged(AdError loadAdError) {
        // Ads are not set up for an activity that is already finishing, so a consent change that
        // arrives late does nothing.
        if (!activity.isFinishing()) {
            activity.adManager.initAds(new MultiLambda(13, activity));
        }
    }
}
