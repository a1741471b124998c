// Stand-in for the shaded ExoPlayer TrackOutput inside play-services-ads.
package com.google.android.gms.internal.ads;

public interface j0_2 {
    /** format */
    void e(U_2 format);
    /** sampleData */
    void f(int length, Eq data);
    /** sampleMetadata */
    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
