// Stand-in for an R8-merged play-services-ads executor.
package com.google.android.gms.internal.ads;

public class mE {
    public mE(int kind) {
    }
}
