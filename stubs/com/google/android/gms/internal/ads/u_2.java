// Stand-in for the shaded ExoPlayer Format.Builder inside play-services-ads.
package com.google.android.gms.internal.ads;

/**
 * Only setSampleMimeType exists; ExoPlayer's Format.Builder offers many more setters.
 */
public final class u_2 {
    public String a;
    public int d;
    public int e;
    public int E;
    public String o;
    public long q = Long.MAX_VALUE;
    public String mimeType;

    public u_2() {
    }

    public u_2(U_2 format) {
        a = format.a;
        d = format.d;
        e = format.e;
        E = format.F;
        o = format.p;
        q = format.r;
        mimeType = format.m;
    }

    /** setSampleMimeType */
    public u_2 f(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }
}
