/*
 * Value holder for four ripple opacity levels, one each for the dragged, focused, hovered and
 * pressed states. Equality, hashing and text output all cover the four fields.
 */
package ui.ripple;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha other = (RippleAlpha) o;
        if (!(this.draggedAlpha == other.draggedAlpha && this.focusedAlpha == other.focusedAlpha && this.hoveredAlpha == other.hoveredAlpha && this.pressedAlpha == other.pressedAlpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from draggedAlpha times 31, folds in focusedAlpha and hoveredAlpha
        // through ObjectHelpers.hashFloat, and adds pressedAlpha's hash last, so all four fields
        // that equals compares feed into it.
        int hash = Float.hashCode(this.draggedAlpha) * 31;
        int combined = support.ObjectHelpers.hashFloat(this.focusedAlpha, hash, 31);
        int combined2 = support.ObjectHelpers.hashFloat(this.hoveredAlpha, combined, 31);
        return Float.hashCode(this.pressedAlpha) + combined2;
    }

    @Override
    public final String toString() {
        // The prefix labels draggedAlpha, focusedAlpha and hoveredAlpha in order; appendAndClose
        // then receives pressedAlpha and the ')' character to finish the string.
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        return support.ObjectHelpers.appendAndClose(sb, this.pressedAlpha, ')');
    }
}
