// Stand-in for the Google Mobile Ads app-open request loader under the name R8 gave it: loads no ad, reports no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import fullscreen.FullScreenLoadCallback;

public final class I6_2 {
    private final FullScreenLoadCallback callback;

    public I6_2(Context context, String adUnitId, Object requestData, int format, FullScreenLoadCallback callback) {
        this.callback = callback;
    }

    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadError.noFill()));
    }
}
