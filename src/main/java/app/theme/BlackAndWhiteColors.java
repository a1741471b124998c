/*
 * Colour set for a black-and-white theme, stored as five colour ints. It exposes background,
 * primary and text through ThemeColors. Value equality and hashing cover all five fields,
 * including accent and app icon.
 */
package app.theme;

import app.callcontrol.HashCombiner;

import com.google.android.gms.internal.ads.ro;

public final class BlackAndWhiteColors extends BaseThemeColors {
    /**
     * Not exposed through ThemeColors. It is reachable only as a field, but it still takes part in
     * equals and hashCode.
     */
    public final int accentColor;
    public final int appIconColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int textColor;

    public BlackAndWhiteColors(int accentColor, int primaryColor, int backgroundColor, int appIconColor, int textColor) {
        this.accentColor = accentColor;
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
        // Identity short-circuit before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // The exact type is required, so a WhiteColors holding the same five values is still not
        // equal.
        if (!(obj instanceof BlackAndWhiteColors)) {
            return false;
        }
        BlackAndWhiteColors blackAndWhiteColors = (BlackAndWhiteColors) obj;
        // Fields are compared in constructor order. The first mismatch returns false.
        if (this.accentColor != blackAndWhiteColors.accentColor) {
            return false;
        }
        if (this.primaryColor != blackAndWhiteColors.primaryColor) {
            return false;
        }
        if (this.backgroundColor != blackAndWhiteColors.backgroundColor) {
            return false;
        }
        if (this.appIconColor != blackAndWhiteColors.appIconColor) {
            return false;
        }
        if (this.textColor != blackAndWhiteColors.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order: accentColor times 31 is the seed, primary,
        // background and app icon are combined in turn with 31, and textColor is added last.
        // Because it uses the same five fields as equals, equal objects hash alike.
        return Integer.hashCode(this.textColor) + HashCombiner.combine(this.appIconColor, HashCombiner.combine(this.backgroundColor, HashCombiner.combine(this.primaryColor, Integer.hashCode(this.accentColor) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // The labels for the last four fields end in "Int", while accentColor keeps its plain
        // name.
        StringBuilder sb = new StringBuilder("BlackAndWhite(accentColor=");
        sb.append(this.accentColor);
        sb.append(", primaryColorInt=");
        sb.append(this.primaryColor);
        sb.append(", backgroundColorInt=");
        sb.append(this.backgroundColor);
        sb.append(", appIconColorInt=");
        sb.append(this.appIconColor);
        sb.append(", textColorInt=");
        return ro.p(sb, this.textColor, ')');
    }
}
