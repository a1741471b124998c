/*
 * Ad listener that keeps a banner's lastLoadTime current: zero after a failed load, the current
 * time after a successful one.
 */
package app.ads.banner;

import adsdk.AdEventListener;

import adsdk.LoadError;

import android.view.View;
import com.rendanex.ad.view.Banner;

public final class BannerCallback extends AdEventListener {
    public final Banner banner;

    public BannerCallback(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        banner.lastLoadTime = 0L;
    }

    @Override
    public final void onAdLoaded() {
        Banner banner = this.banner;
        // A destroyed banner is left as it is; otherwise the label view is hidden once an ad has
        // loaded.
        if (!banner.destroyed) {
            banner.lastLoadTime = System.currentTimeMillis();
            banner.labelView.setVisibility(View.GONE);
        }
    }
}
