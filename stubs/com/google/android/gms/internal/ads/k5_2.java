// Stand-in for an R8-merged play-services-ads callback.
package com.google.android.gms.internal.ads;

public class k5_2 {
    public k5_2(int kind, Object owner) {
    }
}
