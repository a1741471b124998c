// Stands in for kotlin.math.roundToInt under an R8 name.
package math;

import kotlin.math.MathKt;

public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }
}
