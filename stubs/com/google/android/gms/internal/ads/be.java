// Stand-in for Google Mobile Ads' RewardedAd (implementation and static load) under the name R8 gave it: loads no ad,
// reports no fill, and so never rewards.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import adsdk.LoadRequest;
import fullscreen.FullScreenLoadCallback;
import handlers.ResultHandler;

public final class be {
    public final y6_2.Content c = new y6_2.Content();

    private be() {
    }

    public static void a(Context context, String adUnitId, LoadRequest request, FullScreenLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadError.noFill()));
    }

    public void b(Activity activity, ResultHandler rewardListener) {
    }
}
