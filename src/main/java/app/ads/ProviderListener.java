/*
 * Routes ad-source events back to the owning AdProvider. Each load result fires the listener
 * waiting in pendingCallbacks under the given key and then clears it, and onShowDone stamps
 * lastShownTime for requestFullScreen's spacing check.
 */
package app.ads;

import adapi.AdFailure;

import android.util.Log;

import adevents.AdLoadListener;


public final class ProviderListener {
  public final AdProvider provider;

  public ProviderListener(AdProvider provider) {
    this.provider = provider;
  }

  public final void onAdLoadFailed(int unitId, AdFailure error) {
    Log.d("BaseAdProvider", "onAdLoadFailed " + unitId);
    var owner = provider;
    AdLoadListener callback = (AdLoadListener)owner.pendingCallbacks.get(unitId);
    if (callback != null) {
      callback.onAdFailed();
    }

    // The entry is overwritten with null rather than removed, so the key stays in the map; a
    // result with no waiting listener just records null.
    owner.pendingCallbacks.put(unitId, null);
  }

  public final void onAdLoaded(int unitId) {
    Log.d("BaseAdProvider", "onAdLoaded " + unitId);
    AdLoadListener callback = (AdLoadListener)this.provider.pendingCallbacks.get(unitId);
    if (callback != null) {
      callback.onAdReady();
    }

    var owner = this.provider;
    owner.pendingCallbacks.put(unitId, null);
  }

  public final void onShowDone() {
    Log.d("BaseAdProvider", "onShowDone");
    provider.getClass();
    var owner = provider;
    owner.lastShownTime = System.currentTimeMillis();
  }
}
