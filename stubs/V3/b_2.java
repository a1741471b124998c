// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener under the name R8 gave it.
package V3;

import com.google.android.gms.internal.ads.xc;

public interface b_2 {
    void onNativeAdLoaded(xc nativeAd);
}
