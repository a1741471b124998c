// Stand-in for a Google Mobile Ads background app-open load (misplaced package name given by R8): loads no ad, reports no fill.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import adsdk.LoadRequest;
import fullscreen.FullScreenLoadCallback;

public final class h_2 implements Runnable {
    private final FullScreenLoadCallback callback;

    public h_2(Context context, String adUnitId, LoadRequest request, FullScreenLoadCallback callback, int format, int unused) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadError.noFill()));
    }
}
