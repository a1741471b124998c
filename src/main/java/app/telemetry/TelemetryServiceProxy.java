/*
 * Wraps a telemetry service binder, passing binder, descriptor and type unchanged to W5_2.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.W5_2;

public final class TelemetryServiceProxy extends W5_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
