// Stand-in for Google Mobile Ads' InterstitialAd implementation under the name R8 gave it; none is ever loaded.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adremote.RemoteAd;
import fullscreen.FullScreenAd;

public final class Pa extends FullScreenAd {
    public RemoteAd c;

    @Override
    public void show(Activity activity) {
    }
}
