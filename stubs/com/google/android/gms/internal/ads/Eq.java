// Stand-in for the shaded ExoPlayer ParsableByteArray under the name R8 gave it.
package com.google.android.gms.internal.ads;

public abstract class Eq {
    /** bytesLeft */
    public abstract int o();
}
