// Stand-in for Google Mobile Ads' NativeAd implementation under the name R8 gave it; j() is destroy. None is ever loaded.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class xc extends NativeAd {
    public abstract void j();
}
