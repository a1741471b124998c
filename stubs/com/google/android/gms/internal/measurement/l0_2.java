// Stand-in for the measurement SDK client (zzdf): records nothing.
package com.google.android.gms.internal.measurement;

public class l0_2 {
    /** runs a measurement task: there is no measurement service here, so nothing is recorded */
    public void f(Object task) {
    }
}
