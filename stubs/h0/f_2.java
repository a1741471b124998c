// Stand-in for Compose geometry's Size (packed value, Unspecified, isEmpty) under the name R8 gave it.
package h0;

public final class f_2 {
    public static final long c = 0x7fc00000_7fc00000L;
    public final long a;

    public f_2(long packed) {
        this.a = packed;
    }

    public static boolean e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
