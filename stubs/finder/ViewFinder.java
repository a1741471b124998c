// Stand-in for kotlin.ranges.RangesKt (coerceIn) under the name R8 gave it.
package finder;

import kotlin.ranges.RangesKt;

public abstract class ViewFinder {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
