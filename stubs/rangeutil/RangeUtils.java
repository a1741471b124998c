// Stand-in for Kotlin's RangesKt.until.
package rangeutil;

import intrange.IntSpan;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntSpan until(int start, int end) {
        // Kotlin's until returns an empty range for Int.MIN_VALUE; this stub doesn't.
        return new IntSpan(start, end - 1);
    }
}
