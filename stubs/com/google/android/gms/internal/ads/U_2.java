// Stand-in for the shaded ExoPlayer Format inside play-services-ads.
package com.google.android.gms.internal.ads;

/**
 * Copies seven fields; ExoPlayer's Format carries far more.
 */
public final class U_2 {
    public final String a;
    public final int d;
    public final int e;
    public final int F;
    public final String p;
    public final long r;
    public final String m;

    public U_2(u_2 builder) {
        a = builder.a;
        d = builder.d;
        e = builder.e;
        F = builder.E;
        p = builder.o;
        r = builder.q;
        m = builder.mimeType;
    }
}
