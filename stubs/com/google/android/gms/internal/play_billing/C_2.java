// Stand-in for Play Billing's shaded ImmutableList under the name R8 gave it: w = copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class C_2 {
    private C_2() {
    }

    public static List w(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
