// Stand-in for Google Mobile Ads' AdView under the name R8 gave it: loads no ad and reports no fill.
package adsdk;

import android.content.Context;

public final class BannerAdLayout extends BaseAdLayout {
    private BannerSize adSize;
    private String adUnitId;
    private AdEventListener listener;

    public BannerAdLayout(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(LoadRequest request) {
        post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(LoadError.noFill());
            }
        });
    }
}
