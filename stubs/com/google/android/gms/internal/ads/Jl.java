// Stand-in for Google Mobile Ads' internal video-controller supplier (named Jl by R8).
package com.google.android.gms.internal.ads;

import adclient.AdVideoHandle;

public interface Jl {
    AdVideoHandle a() throws zzffv;
}
