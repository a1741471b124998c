/*
 * Hands the listener set straight to LI and adds no behaviour of its own.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends LI {
    public ll(Set listeners) {
        super(listeners);
    }

}
