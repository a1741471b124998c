// Stand-in for the Firebase analytics connector clx listener handler.
package com.google.android.gms.internal.measurement;

public class c_2 {
    public c_2(sdk.MeasurementClient measurement, app.analytics.MessageListener listener) {
    }
}
