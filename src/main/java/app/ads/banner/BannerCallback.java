package app.ads.banner;

import F3.m_2;

import b6.c_2;

import com.rendanex.ad.view.Banner;

/**
 * Success and failure callbacks for a Banner; both update its lastLoadTime.
 */
public final class BannerCallback extends c_2 {
    public final Banner banner;

    public BannerCallback(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void b(m_2 adError) {
        // A failed load resets the load time to zero.
        banner.lastLoadTime = 0L;
    }

    @Override
    public final void d() {
        Banner banner = this.banner;
        // A destroyed banner keeps its placeholder and load time as they were.
        if (!banner.destroyed) {
            banner.lastLoadTime = System.currentTimeMillis();
            banner.placeholder.setVisibility(8);
        }
    }
}
