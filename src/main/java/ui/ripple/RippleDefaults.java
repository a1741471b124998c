/*
 * Holds the default ripple radius and computes a ripple's target radius from the size of its
 * drawing area.
 */
package ui.ripple;

public abstract class RippleDefaults {
    public static final float DefaultRadius;

    static {
        float radius = (float) 10.0;
        DefaultRadius = radius;
    }

    public static final float computeRadius(units.Density density, boolean bounded, long size) {
        // Half the diagonal of the area: for a 30 by 40 size the diagonal is 50, so this is 25.
        // Bounded ripples add DefaultRadius converted through density, so if toPx gives 10, the
        // result is 35.
        float halfDiagonal = geometry.Offset.getDistance(composeutils.OffsetUtils.offsetOf(geometry.Size.getWidth(size), geometry.Size.getHeight(size))) / 2.0F;
        if (bounded) {
            return density.toPx(DefaultRadius) + halfDiagonal;
        }
        return halfDiagonal;
    }
}
