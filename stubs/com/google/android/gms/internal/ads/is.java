// Stand-in for the shaded ExoPlayer TimestampAdjuster under the name R8 gave it.
package com.google.android.gms.internal.ads;

public abstract class is {
    /** last sample time, or unset */
    public long c = -9223372036854775807L;
    /** offset */
    public long b = -9223372036854775807L;

    /** getTimestampOffsetUs */
    public abstract long d();
}
