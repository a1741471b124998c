package app.ads;

import adsdk.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.y6_2;

import fullscreen.FullScreenLoadCallback;

/**
 * Completes an app-open load started by AdController.startLoad. It updates the controller's
 * loading state and timestamp, then notifies the listener under code 3.
 */
public final class OpenAdCallback extends FullScreenLoadCallback {
    public final AdController controller;

    public OpenAdCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Log.d("OpenController", "onAdFailedToLoad err " + error);
        controller.loading = false;
        // Stamping the failure time makes isNeedLoad hold off retries for 30 s.
        controller.lastLoadTime = System.currentTimeMillis();

        controller.getConfig().onAdLoadFailed(3, error);
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        y6_2 appOpenAd = (y6_2) loaded;
        Log.d("OpenController", "onAdLoaded " + appOpenAd);
        controller.lastLoadTime = System.currentTimeMillis();
        controller.loading = false;
        // The ad is stored before onAdLoaded(3) fires, so the listener sees isLoaded() return
        // true.
        controller.ad = appOpenAd;

        controller.getConfig().onAdLoaded(3);
    }
}
