// Stand-in for a Google Mobile Ads internal adapter wrapper (named ar by R8).
package com.google.android.gms.internal.ads;

public class ar {
    public Object b;
}
