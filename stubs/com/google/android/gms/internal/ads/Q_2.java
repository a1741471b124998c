// Stand-in for the shaded ExoPlayer ExtractorOutput under the name R8 gave it.
package com.google.android.gms.internal.ads;

public interface Q_2 {
    /** track */
    j0_2 w(int id, int type);
}
