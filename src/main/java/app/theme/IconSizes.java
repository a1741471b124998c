/*
 * Holds five icon sizes as floats, from extraSmall to extraLarge. equals compares each pair
 * through FloatUtils.equal, hashCode folds the five floats in order, and toString prints each
 * value through FloatUtils.format.
 */
package app.theme;

import app.units.FloatUtils;

import app.dialer.actions.FloatHashHelper;

public final class IconSizes {
    public final float extraLarge;

    public final float extraSmall;

    public final float large;

    public final float medium;

    public final float small;

    public IconSizes(float extraSmall, float small, float medium, float large, float extraLarge) {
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
        if (!(obj instanceof IconSizes)) {
            return false;
        }
        IconSizes iconSizes = (IconSizes) obj;
        // Checked smallest to largest. The first size that FloatUtils.equal rejects ends the
        // comparison with false.
        if (!FloatUtils.equal(this.extraSmall, iconSizes.extraSmall)) {
            return false;
        }
        if (!FloatUtils.equal(this.small, iconSizes.small)) {
            return false;
        }
        if (!FloatUtils.equal(this.medium, iconSizes.medium)) {
            return false;
        }
        if (!FloatUtils.equal(this.large, iconSizes.large)) {
            return false;
        }
        if (FloatUtils.equal(this.extraLarge, iconSizes.extraLarge)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Float.hashCode(extraSmall) times 31 is the seed. small, medium and large are each
        // combined with 31, and extraLarge's hash is added last. Any change to the field list must
        // update this and equals together.
        return Float.hashCode(this.extraLarge) + FloatHashHelper.combine(this.large, FloatHashHelper.combine(this.medium, FloatHashHelper.combine(this.small, Float.hashCode(this.extraSmall) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // Every size is formatted by the same helper, so all five print alike.
        return "IconSizes(extraSmall=" + FloatUtils.format(this.extraSmall) + ", small=" + FloatUtils.format(this.small) + ", medium=" + FloatUtils.format(this.medium) + ", large=" + FloatUtils.format(this.large) + ", extraLarge=" + FloatUtils.format(this.extraLarge) + ")";
    }
}
