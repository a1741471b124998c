// Stand-in for Google Mobile Ads' NativeAd (its classes need Play services, not here) with the member names the code calls:
// a advertiser, b body, c call to action, d headline, e icon, f media content, h star rating. None is ever loaded.
package com.google.android.gms.ads.nativead;

import adclient.AdMediaContent;

import com.google.android.gms.internal.ads.wc;

public abstract class NativeAd {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract wc e();

    public abstract AdMediaContent f();

    public abstract Double h();
}
