// Stand-in for the shaded ExoPlayer TrackIdGenerator under the name R8 gave it.
package com.google.android.gms.internal.ads;

public class q3_2 {
    public int d;
    public String e;

    /** generateNewId */
    public void a() {
        d++;
        e = String.valueOf(d);
    }

    /** maybeThrowUninitialized */
    public void b() {
    }
}
