// Stand-in for Google Mobile Ads' internal value supplier (named Vi by R8).
package com.google.android.gms.internal.ads;

public interface Vi {
    Object a_3();
}
