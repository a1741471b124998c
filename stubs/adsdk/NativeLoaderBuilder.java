// Stand-in for Google Mobile Ads' AdLoader.Builder under the name R8 gave it.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.h9;

/**
 * Builds a loader that only reports no fill and drops the native-ad listener, unlike the SDK.
 */
public final class NativeLoaderBuilder {
    public final Delegate delegate = new Delegate();
    private AdEventListener eventListener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    /** forNativeAd */
    public NativeLoaderBuilder setNativeListener(V3.b_2 listener) {
        return this;
    }

    /** withAdListener */
    public NativeLoaderBuilder setEventListener(AdEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(eventListener);
    }

    public static final class Delegate {
        public void setNativeOptions(h9 options) throws RemoteException {
        }
    }
}
