package app.welcome;

import android.content.Intent;
import android.view.View;

import app.consent.ConsentListener;
import app.databinding.WelcomeBinding;
import app.error.AdError;
import app.functional.MultiLambda;
import app.result.LoadListener;
import app.util.AdsUtil;

import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.splash.WelcomeActivity;

/**
 * The mode chooses what accept() does. onError ignores the mode and always retries ad
 * initialization.
 */
public final class WelcomeResultListener implements ConsentListener, LoadListener {

    // 0 = check state and open the dashboard, 1 = return an OK result, anything else = continue
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeResultListener(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 0:
                // The welcome screen finishes after the dashboard starts. If ads are not ready,
                // the action view is shown instead.
                if (AdsUtil.isReady(activity)) {
                  activity.startActivity(new Intent(activity, DashActivity.class));
                  activity.finish();
                } else {
                    ((WelcomeBinding) activity.getBinding()).actionView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                break;
            default:
                activity.navigateNext();
                break;
        }
    }

    @Override
    public void onError(AdError loadAdError) {
        // Ads are not reinitialized for an activity that is already closing.
        if (!activity.isFinishing()) {
            activity.adProvider.initAds(new MultiLambda(13, activity));
        }
    }
}
