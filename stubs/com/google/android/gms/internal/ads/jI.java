// Stand-in for a play-services-ads stage pipeline.
package com.google.android.gms.internal.ads;

public class jI {
    public final pI[] stages;

    public jI(pI[] stages) {
        this.stages = stages;
    }
}
