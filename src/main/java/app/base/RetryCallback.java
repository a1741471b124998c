/*
 * Decides what happens after a rewarded ad flow ends: if the activity's proItemUnlocked flag is
 * set, onAdsReady runs, otherwise the user sees the reward-not-ready toast.
 */
package app.base;

import android.widget.Toast;

import adevents.ClickAction;
import org.priroto.phone.R;

public final class RetryCallback implements ClickAction {
    public final BaseActivity activity;

    public RetryCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onFinish() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity.proItemUnlocked) {
            baseActivity.onAdsReady();
        } else {
            Toast.makeText(baseActivity, R.string.reward_not_ready, Toast.LENGTH_SHORT).show();
        }
    }
}
