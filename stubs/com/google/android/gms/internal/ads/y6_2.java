// Stand-in for the Google Mobile Ads AppOpenAd implementation under the name R8 gave it; none is ever loaded.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adapi.FullScreenListener;

public final class y6_2 {
    public final Content b = new Content();

    public void b(Activity activity) {
    }

    public static final class Content {
        public FullScreenListener P;
    }
}
