// Stand-in for Compose's Dp.equals-impl / Dp.toString-impl statics under the name R8 gave them.
package app.units;

public final class FloatUtils {
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
