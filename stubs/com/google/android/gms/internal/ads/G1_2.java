// Stand-in for a play-services-ads stage holder.
package com.google.android.gms.internal.ads;

public class G1_2 {
    public static final pI V = new iI();
}
