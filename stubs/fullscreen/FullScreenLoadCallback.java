// Stand-in for Google Mobile Ads' AdLoadCallback (app-open and rewarded loads) under the name R8 gave it.
package fullscreen;

import adsdk.LoadError;

public abstract class FullScreenLoadCallback {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
