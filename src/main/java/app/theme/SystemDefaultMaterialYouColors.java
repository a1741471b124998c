/*
 * Colour set of four colour ints, with no accent, exposing background, primary and text through
 * ThemeColors. It has the same shape as CustomColors, but equals requires the exact
 * SystemDefaultMaterialYouColors type, so the two never compare equal even with identical values.
 * Hashing folds the same four fields as equals.
 */
package app.theme;

import app.callcontrol.HashCombiner;

import com.google.android.gms.internal.ads.ro;

public final class SystemDefaultMaterialYouColors extends BaseThemeColors {
    /**
     * Used only in equals, hashCode and toString. ThemeColors has no getter for it.
     */
    public final int appIconColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int textColor;

    public SystemDefaultMaterialYouColors(int primaryColor, int backgroundColor, int appIconColor, int textColor) {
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
        // Type check before any field is read, so a CustomColors with the same ints returns false
        // here.
        if (!(obj instanceof SystemDefaultMaterialYouColors)) {
            return false;
        }
        SystemDefaultMaterialYouColors systemDefaultMaterialYouColors = (SystemDefaultMaterialYouColors) obj;
        // Fields are compared in constructor order, stopping at the first difference.
        if (this.primaryColor != systemDefaultMaterialYouColors.primaryColor) {
            return false;
        }
        if (this.backgroundColor != systemDefaultMaterialYouColors.backgroundColor) {
            return false;
        }
        if (this.appIconColor != systemDefaultMaterialYouColors.appIconColor) {
            return false;
        }
        if (this.textColor != systemDefaultMaterialYouColors.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // primaryColor times 31 is the seed, background and app icon are combined with 31, and
        // textColor is added at the end. This follows the same order as the constructor and
        // equals.
        return Integer.hashCode(this.textColor) + HashCombiner.combine(this.appIconColor, HashCombiner.combine(this.backgroundColor, Integer.hashCode(this.primaryColor) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Only the "SystemDefaultMaterialYou(" prefix distinguishes this text from the
        // CustomColors output with the same values.
        StringBuilder sb = new StringBuilder("SystemDefaultMaterialYou(primaryColorInt=");
        sb.append(this.primaryColor);
        sb.append(", backgroundColorInt=");
        sb.append(this.backgroundColor);
        sb.append(", appIconColorInt=");
        sb.append(this.appIconColor);
        sb.append(", textColorInt=");
        return ro.p(sb, this.textColor, ')');
    }
}
