// Stand-in for the measurement SDK log-event task.
package com.google.android.gms.internal.measurement;

public class u0_2 {
    public u0_2(l0_2 client, String origin, String name, android.os.Bundle params) {
    }
}
