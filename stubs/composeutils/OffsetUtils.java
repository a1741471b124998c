// Stand-in for ui-geometry's Offset(x, y) packing under the name the decompiled code uses.
package composeutils;

public abstract class OffsetUtils {
    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
