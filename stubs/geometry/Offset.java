// Stand-in for ui-geometry's Offset value class (x in the high 32 bits, y in the low) under the name the decompiled code uses.
package geometry;

public final class Offset {
    public static float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return (float) Math.sqrt(x * x + y * y);
    }
}
