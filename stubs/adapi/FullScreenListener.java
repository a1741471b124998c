// Stand-in for Google Mobile Ads' FullScreenContentCallback under the name R8 gave it.
package adapi;

public abstract class FullScreenListener {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
