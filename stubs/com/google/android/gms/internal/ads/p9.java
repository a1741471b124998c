// Stand-in for the play-services-ads native ad image wrapper.
package com.google.android.gms.internal.ads;

public class p9 {
    public final o9 image;

    public p9(o9 image) {
        this.image = image;
    }
}
