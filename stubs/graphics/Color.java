// Stand-in for Compose's Color value class boxed (the packed colour) under the name the decompiled code uses.
package graphics;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** Black, packed as Compose packs an sRGB colour (argb in the high 32 bits). */
    public static final long DEFAULT = 0xFF000000L << 32;
}
