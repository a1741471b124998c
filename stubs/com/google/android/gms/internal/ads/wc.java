// Stand-in for Google Mobile Ads' NativeAd.Image implementation under the name R8 gave it; b is the drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class wc {
    public Drawable b;
}
