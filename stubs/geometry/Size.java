// Stand-in for ui-geometry's Size value class (width in the high 32 bits, height in the low) under the name the decompiled code uses.
package geometry;

public final class Size {
    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
