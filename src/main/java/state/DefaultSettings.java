/*
 * One shared set of defaults used as a configuration key; any two instances are equal by type
 * alone.
 */
package state;

import config.ConfigKey;

import java.util.Arrays;

import util.Equality;

public final class DefaultSettings implements ConfigKey {

    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DefaultSettings)) return false;
        // Every instance holds the same fixed defaults, so only unset values are compared.
        return Equality.areEqual(null, null) && Equality.areEqual(null, null)
                && Equality.areEqual(null, null) && Equality.areEqual(null, null)
                && Equality.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        // A constant array, so every instance has the same hash, consistent with equals treating
        // any two instances as equal.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE,
                null, null, null, null});
    }
}
