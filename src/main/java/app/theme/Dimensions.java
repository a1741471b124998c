/*
 * Groups a Paddings set and an IconSizes set into one value. equals compares both parts with
 * Intrinsics.areEqual, and hashCode mixes their hashes.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Dimensions {
    public final IconSizes icon;

    public final Paddings padding;

    public Dimensions(Paddings paddings, IconSizes iconSizes) {
        this.padding = paddings;
        this.icon = iconSizes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // Padding is checked first. A padding mismatch returns false before the icons are
        // compared.
        if (!Intrinsics.areEqual(this.padding, dimensions.padding)) {
            return false;
        }
        if (Intrinsics.areEqual(this.icon, dimensions.icon)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The padding hash is scaled by 31 and the icon hash is added: padding hash 2 and icon
        // hash 5 give 2*31+5 = 67. Both fields are dereferenced here, so both must be non-null.
        return this.icon.hashCode() + (this.padding.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Dimensions(padding=" + this.padding + ", icon=" + this.icon + ")";
    }
}
