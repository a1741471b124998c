package adevents;

/** Result of AdProvider.loadAd: the ad of the type asked is ready, or none could be loaded. */
public interface AdLoadListener {
    void onAdReady();

    void onAdFailed();
}
