/*
 * Listener for a native banner ad. A failure is logged and resets lastLoadTime to zero. A loaded
 * ad is bound into the banner's nativeAdView and stamps the load time.
 */
package app.ads.banner;

import adsdk.AdEventListener;

import android.util.Log;

import adsdk.LoadError;

import com.google.android.gms.internal.ads.xc;
import com.rendanex.ad.view.NativeBanner;

public final class NativeBannerCallback extends AdEventListener implements V3.b_2 {
    public final NativeBanner nativeBanner;

    public NativeBannerCallback(NativeBanner nativeBanner) {
        this.nativeBanner = nativeBanner;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        Log.d("NativeBanner", "onAdFailedToLoad " + adError);
        nativeBanner.lastLoadTime = 0L;
    }

    @Override
    public final void onNativeAdLoaded(xc nativeAd) {
        NativeBanner nativeBanner = this.nativeBanner;
        // An ad that arrives after the banner was destroyed is not bound; j() is called on it
        // instead.
        if (nativeBanner.destroyed) {
            nativeAd.j();
        } else {
            nativeBanner.lastLoadTime = System.currentTimeMillis();
            nativeBanner.populateAdView(nativeAd, nativeBanner.nativeAdView);
        }
    }
}
