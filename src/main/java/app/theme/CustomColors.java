/*
 * Colour set built from four colour ints, with no accent, exposing background, primary and text
 * through ThemeColors. Equality requires the exact CustomColors type and equal values in all four
 * fields, and hashing folds the same four fields.
 */
package app.theme;

import app.callcontrol.HashCombiner;

import com.google.android.gms.internal.ads.ro;

public final class CustomColors extends BaseThemeColors {
    /**
     * Kept for equals, hashCode and toString only. No ThemeColors getter returns it.
     */
    public final int appIconColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int textColor;

    public CustomColors(int primaryColor, int backgroundColor, int appIconColor, int textColor) {
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.appIconColor = appIconColor;
        this.textColor = textColor;
    }

    @Override
    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public int getPrimaryColor() {
        return this.primaryColor;
    }

    @Override
    public int getTextColor() {
        return this.textColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A SystemDefaultMaterialYouColors with identical values still fails this check, since the
        // type must match.
        if (!(obj instanceof CustomColors)) {
            return false;
        }
        CustomColors customColors = (CustomColors) obj;
        // Compared in constructor order. Any single differing int makes the objects unequal.
        if (this.primaryColor != customColors.primaryColor) {
            return false;
        }
        if (this.backgroundColor != customColors.backgroundColor) {
            return false;
        }
        if (this.appIconColor != customColors.appIconColor) {
            return false;
        }
        if (this.textColor != customColors.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // primaryColor times 31 is the seed, then background and app icon are combined with 31,
        // and textColor is added last. This keeps the hash consistent with equals across all four
        // fields.
        return Integer.hashCode(this.textColor) + HashCombiner.combine(this.appIconColor, HashCombiner.combine(this.backgroundColor, Integer.hashCode(this.primaryColor) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The "Custom(" prefix tells this variant apart in logs from the others, which print the
        // same field labels.
        StringBuilder sb = new StringBuilder("Custom(primaryColorInt=");
        sb.append(this.primaryColor);
        sb.append(", backgroundColorInt=");
        sb.append(this.backgroundColor);
        sb.append(", appIconColorInt=");
        sb.append(this.appIconColor);
        sb.append(", textColorInt=");
        return ro.p(sb, this.textColor, ')');
    }
}
