// Stand-in for Google Mobile Ads' InterstitialAd.load under the name R8 gave it: loads no ad and reports no fill.
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.LoadListener;
import adsdk.LoadError;
import adsdk.LoadRequest;

public final class Interstitial {
    private Interstitial() {
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadError.noFill()));
    }
}
