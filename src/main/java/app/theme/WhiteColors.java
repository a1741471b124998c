/*
 * Colour set for a white theme, stored as five colour ints: accent, primary, background, app icon
 * and text. Only background, primary and text are exposed through ThemeColors. equals needs the
 * exact WhiteColors type and all five values equal, and hashCode folds the same five. It has the
 * same shape as BlackAndWhiteColors, but the two types never compare equal.
 */
package app.theme;

import app.callcontrol.HashCombiner;

import com.google.android.gms.internal.ads.ro;

public final class WhiteColors extends BaseThemeColors {
    /**
     * Not returned by any ThemeColors getter. It is kept for equals, hashCode and toString.
     */
    public final int accentColor;
    public final int appIconColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int textColor;

    public WhiteColors(int accentColor, int primaryColor, int backgroundColor, int appIconColor, int textColor) {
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
        if (this == obj) {
            return true;
        }
        // A BlackAndWhiteColors with the same five ints fails here, because the type must be
        // WhiteColors.
        if (!(obj instanceof WhiteColors)) {
            return false;
        }
        WhiteColors whiteColors = (WhiteColors) obj;
        // Checked in constructor order, starting from accentColor. The first difference returns
        // false.
        if (this.accentColor != whiteColors.accentColor) {
            return false;
        }
        if (this.primaryColor != whiteColors.primaryColor) {
            return false;
        }
        if (this.backgroundColor != whiteColors.backgroundColor) {
            return false;
        }
        if (this.appIconColor != whiteColors.appIconColor) {
            return false;
        }
        if (this.textColor != whiteColors.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // accentColor times 31 is the seed, then primary, background and app icon are each
        // combined with 31, and textColor's hash is added last. Every field in equals is covered,
        // so equal objects produce equal hashes.
        return Integer.hashCode(this.textColor) + HashCombiner.combine(this.appIconColor, HashCombiner.combine(this.backgroundColor, HashCombiner.combine(this.primaryColor, Integer.hashCode(this.accentColor) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // The output starts with "White(". accentColor keeps its plain label, while the other
        // fields print with an "Int" suffix.
        StringBuilder sb = new StringBuilder("White(accentColor=");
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
