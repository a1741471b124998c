package app.ads;

import adsdk.AdEventListener;
import adsdk.LoadError;

import android.util.Log;

/**
 * Handles native load events for a NativeController.
 */
public final class NativeListener extends AdEventListener {
    public final NativeController controller;

    public NativeListener(NativeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Log.d("NativeController", "onAdFailedToLoad");
        // Clearing loading and stamping the time mirrors the app-open path. The owner can then
        // wait before retrying.
        controller.loading = false;
        controller.lastLoadTime = System.currentTimeMillis();
        // Failures are reported to the ProviderListener under code 2.
        controller.config.onAdLoadFailed(2, error);
    }

    @Override
    public final void onAdClicked() {
        Log.d("NativeController", "onAdClicked");
        controller.config.getClass();
    }
}
