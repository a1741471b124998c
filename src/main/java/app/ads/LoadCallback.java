/*
 * Receives the load result for an AdController. Both paths clear its loading flag and record the
 * finish time, so a failure also resets load throttling. Success stores the ad, and either outcome
 * is forwarded to the controller's ProviderListener under pending key 1.
 */
package app.ads;

import adsdk.LoadError;

import adload.LoadListener;

import android.util.Log;

import fullscreen.FullScreenAd;

public final class LoadCallback extends LoadListener {
  public final AdController controller;

  public LoadCallback(AdController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAdFailedToLoad(LoadError error) {
    Log.d("onAdFailedToLoad", "[err] " + error);
    controller.loading = false;
    controller.lastLoadTime = System.currentTimeMillis();
    controller.getConfig().onAdLoadFailed(1, error);
  }

  @Override
  public final void onAdLoaded(Object loaded) {
    FullScreenAd ad = (FullScreenAd)loaded;
    Log.d("onAdLoaded", "[ad] " + ad);
    controller.lastLoadTime = System.currentTimeMillis();
    controller.loading = false;
    controller.ad = ad;
    controller.getConfig().onAdLoaded(1);
  }
}
