// Stand-in for Google Mobile Ads' AdListener under the name R8 gave it.
package adsdk;

public abstract class AdEventListener {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }
}
