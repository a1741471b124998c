package app.ads;

import adsdk.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.be;

import fullscreen.FullScreenLoadCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives an interstitial load result. It reports the outcome to the holder's ProviderListener
 * under code 4.
 */
public final class InterAdCallback extends FullScreenLoadCallback {

    public final AdHolder holder;

    public InterAdCallback(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Log.d("onAdFailedToLoad", "[err] " + error);
        System.currentTimeMillis();

        // Only the error is forwarded. The holder's ad is left as it was.
        holder.config.onAdLoadFailed(4, error);
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        be interstitialAd = (be) loaded;
        // Throws if the SDK delivers null, so holder.ad is never overwritten with null here.
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        Log.d("onAdLoaded", "[ad] " + interstitialAd);
        // The ad is stored before the listener is notified, so onAdLoaded handlers can already
        // read holder.ad.
        holder.ad = interstitialAd;
        System.currentTimeMillis();

        holder.config.onAdLoaded(4);
    }
}
