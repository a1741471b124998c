/*
 * Reacts to an ad load succeeding or failing for one of five kinds of target, chosen by an integer
 * type and a target object cast to match it. Type 0 shows a rewarded ad on a BaseActivity with
 * RetryCallback as the follow-up, types 1 and 2 update a detail or policy screen and fill its
 * native banner, type 3 posts a welcome-screen task, and any other type updates the ad timestamp
 * of a MangazingPage. The target must be of the class its type casts to in both methods, or
 * ClassCastException is thrown. Banners are filled through AdProvider.fillNativeBanner, taken from
 * the activity or, for pages, from AdManager.provider.
 */
package app.base;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.be;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.ui.magazing.MagazingDetailActivity;
import com.rendanex.ui.policy.PolicyActivity;
import com.rendanex.ui.splash.WelcomeActivity;

import actions.ActionRunnable;

import adevents.AdLoadListener;

import app.manager.AdManager;

import app.ads.AdHolder;
import app.ads.AdProvider;
import app.ads.FullScreenCallback;
import app.rendanex.dispatch.ListenerDispatcher;
import app.pages.MangazingPage;
import app.welcome.WelcomeDelayedTask;

import databinding.MagazingDetailBinding;

import bindings.SearchViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.priroto.phone.R;

import org.priroto.phone.view.MaterialNativeBanner;

public final class AdCallback implements AdLoadListener {
    public final int type;
    /**
     * Held as Object because its class depends on type; every branch casts it again.
     */
    public final Object target;

    public AdCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAdFailed() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // A failed reward load only tells the user the reward is not ready; no retry is
                // scheduled here.
                Toast.makeText((BaseActivity) obj, R.string.reward_not_ready, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MagazingDetailActivity magazingDetailActivity = (MagazingDetailActivity) obj;
                // Finishing screens are skipped so views of a closing activity are not touched.
                if (!magazingDetailActivity.isFinishing()) {
                    ((MagazingDetailBinding) magazingDetailActivity.getBinding()).progress.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                PolicyActivity policyActivity = (PolicyActivity) obj;
                if (!policyActivity.isFinishing()) {
                    Log.d("WelcomeActivity", "cancelTimeOut: ");
                    // The pending auto-next runnable is withdrawn on failure as well as on
                    // success, so it stops once either ad outcome arrives; with no handler the
                    // field is still cleared.
                    ActionRunnable runnable = policyActivity.autoNextRunnable;
                    if (runnable != null) {
                        Handler handler = policyActivity.handler;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    // Clearing the field leaves nothing for a later cancel to remove.
                    policyActivity.autoNextRunnable = null;
                    policyActivity.getBinding().container.setVisibility(View.GONE);
                }
                return;
            case 3:
                Log.d("WelcomeActivity", "waitingAd onAdFailed");
                WelcomeActivity welcomeActivity = (WelcomeActivity) obj;
                // Failure posts WelcomeDelayedTask with 1, while success posts it with 0, each on
                // the main thread.
                welcomeActivity.runOnUiThread(new WelcomeDelayedTask(welcomeActivity, 1));
                return;
            default:
                ((MangazingPage) obj).lastAdLoadTime = 0L;
                return;
        }
    }

    @Override
    public final void onAdReady() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Log.d("BaseActivity", "onAdReady: ");
                BaseActivity baseActivity = (BaseActivity) obj;
                // The getClass result is unused; the call only throws NullPointerException if the
                // activity reference is null.
                baseActivity.getClass();
                Log.d("BaseActivity", "showReward: ");
                AdProvider adProvider = baseActivity.adManager;
                // Throws if the activity has no ad manager.
                Intrinsics.checkNotNull(adProvider);
                RetryCallback retryCallback = new RetryCallback(baseActivity);
                AdHolder adHolder = adProvider.rewardController;
                adHolder.getClass();
                Log.d("InterController", "isReadyToShow");
                Log.d("InterController", "isLoaded");
                // Only a held ad is shown; with none the user gets the same not-ready toast as a
                // failed load.
                if (adHolder.ad != null) {
                    Log.d("RewardController", "showAd");
                    be rewardedAd = adHolder.ad;
                    // The ad is re-read into a local; if it is null by then,
                    // retryCallback.onFinish runs, which calls onAdsReady or toasts depending on
                    // proItemUnlocked.
                    if (rewardedAd == null) {
                        retryCallback.onFinish();
                        return;
                    } else {
                        // The FullScreenCallback gets retryCallback, 2 and the holder, and is
                        // stored on the ad before b is called with the activity and a
                        // ListenerDispatcher wrapping the same retryCallback.
                        FullScreenCallback fullScreenCallback = new FullScreenCallback(retryCallback, 2, adHolder);
                        rewardedAd.c.P = fullScreenCallback;
                        rewardedAd.b(baseActivity, new ListenerDispatcher(24, retryCallback));
                        return;
                    }
                }
                Toast.makeText(baseActivity, R.string.reward_not_ready, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MagazingDetailActivity magazingDetailActivity = (MagazingDetailActivity) obj;
                if (!magazingDetailActivity.isFinishing()) {
                    ((MagazingDetailBinding) magazingDetailActivity.getBinding()).progress.setVisibility(View.VISIBLE);
                    AdProvider adProvider2 = magazingDetailActivity.adManager;
                    Intrinsics.checkNotNull(adProvider2);
                    NativeBanner nativeBanner = ((MagazingDetailBinding) magazingDetailActivity.getBinding()).nativeBanner;
                    Intrinsics.checkNotNullExpressionValue(nativeBanner, "nativeBanner");
                    adProvider2.fillNativeBanner(nativeBanner);
                }
                return;
            case 2:
                PolicyActivity policyActivity = (PolicyActivity) obj;
                if (!policyActivity.isFinishing()) {
                    Log.d("WelcomeActivity", "cancelTimeOut: ");
                    ActionRunnable runnable = policyActivity.autoNextRunnable;
                    if (runnable != null) {
                        Handler handler = policyActivity.handler;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    policyActivity.autoNextRunnable = null;
                    policyActivity.getBinding().container.setVisibility(View.GONE);
                    // Unlike the failure path, success also fills the policy screen's native
                    // banner after hiding the container.
                    AdProvider adProvider3 = policyActivity.adManager;
                    Intrinsics.checkNotNull(adProvider3);
                    NativeBanner nativeBanner2 = policyActivity.getBinding().nativeBanner;
                    Intrinsics.checkNotNullExpressionValue(nativeBanner2, "nativeBanner");
                    adProvider3.fillNativeBanner(nativeBanner2);
                }
                return;
            case 3:
                Log.d("WelcomeActivity", "waitingAd onAdReady");
                WelcomeActivity welcomeActivity = (WelcomeActivity) obj;
                welcomeActivity.runOnUiThread(new WelcomeDelayedTask(welcomeActivity, 0));
                return;
            default:
                MangazingPage mangazingPage = (MangazingPage) obj;
                SearchViewHolder searchViewHolder = (SearchViewHolder) mangazingPage.binding;
                // Without a bound view holder the page is left untouched, including its
                // lastAdLoadTime.
                if (searchViewHolder != null) {
                    // Recorded in epoch milliseconds before the banner is filled.
                    mangazingPage.lastAdLoadTime = System.currentTimeMillis();
                    // Pages use the shared static AdManager.provider rather than an activity's
                    // manager; it must already be set or checkNotNull throws.
                    AdProvider adProvider4 = AdManager.provider;
                    Intrinsics.checkNotNull(adProvider4);
                    MaterialNativeBanner materialNativeBanner = searchViewHolder.banner;
                    Intrinsics.checkNotNullExpressionValue(materialNativeBanner, "adsNativeBanner");
                    adProvider4.fillNativeBanner(materialNativeBanner);
                    return;
                }
                return;
        }
    }
}
