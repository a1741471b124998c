// Stand-in for Google Mobile Ads' AdLoader under the name R8 gave it: loads no ad and reports no fill.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class NativeLoader {
    private final AdEventListener listener;

    NativeLoader(AdEventListener listener) {
        this.listener = listener;
    }

    public void load(LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(LoadError.noFill());
            }
        });
    }
}
