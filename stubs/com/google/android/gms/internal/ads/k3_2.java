// Stand-in for the shaded ExoPlayer SeiReader inside play-services-ads.
package com.google.android.gms.internal.ads;

public interface k3_2 {
    /** consume */
    void c(Eq data);
    /** createTracks */
    void e(is output, Q_2 extractorOutput, q3_2 idGenerator);
}
