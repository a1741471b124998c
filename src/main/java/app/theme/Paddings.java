/*
 * Holds five padding sizes as floats, from extraSmall to extraLarge. equals goes through
 * FloatUtils.equal field by field, hashCode folds them in constructor order, and toString formats
 * each with FloatUtils.format. It has the same layout as IconSizes but is a distinct type, so the
 * two are never equal.
 */
package app.theme;

import app.units.FloatUtils;

import app.dialer.actions.FloatHashHelper;

public final class Paddings {
    public final float extraLarge;

    public final float extraSmall;

    public final float large;

    public final float medium;

    public final float small;

    public Paddings(float extraSmall, float small, float medium, float large, float extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact type is required: an IconSizes with the same five values returns false here.
        if (!(obj instanceof Paddings)) {
            return false;
        }
        Paddings paddings = (Paddings) obj;
        // Compared from extraSmall up. The first pair that FloatUtils.equal rejects makes the
        // result false.
        if (!FloatUtils.equal(this.extraSmall, paddings.extraSmall)) {
            return false;
        }
        if (!FloatUtils.equal(this.small, paddings.small)) {
            return false;
        }
        if (!FloatUtils.equal(this.medium, paddings.medium)) {
            return false;
        }
        if (!FloatUtils.equal(this.large, paddings.large)) {
            return false;
        }
        if (FloatUtils.equal(this.extraLarge, paddings.extraLarge)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // extraSmall's hash times 31 is the seed, then small, medium and large are combined with
        // 31, and extraLarge is added. This matches the fields used in equals.
        return Float.hashCode(this.extraLarge) + FloatHashHelper.combine(this.large, FloatHashHelper.combine(this.medium, FloatHashHelper.combine(this.small, Float.hashCode(this.extraSmall) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "Paddings(extraSmall=" + FloatUtils.format(this.extraSmall) + ", small=" + FloatUtils.format(this.small) + ", medium=" + FloatUtils.format(this.medium) + ", large=" + FloatUtils.format(this.large) + ", extraLarge=" + FloatUtils.format(this.extraLarge) + ")";
    }
}
