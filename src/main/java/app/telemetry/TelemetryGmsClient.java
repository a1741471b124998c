/*
 * Binds to the Google Play services client telemetry service by supplying the values its i_2 base
 * class asks for. These are the IClientTelemetryService descriptor, the telemetry START action,
 * and a connection bundle carrying the optional api name. j turns the returned binder into an
 * interface, reusing a local TelemetryServiceProxy or wrapping the binder in a new one. The
 * constructor keeps the options object because m reads it each time a bundle is built.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.servicebridge.f_2;
import app.servicebridge.i_2;
import app.servicebridge.o_2;

import d4.d_2;

import q4.b_2;

public final class TelemetryGmsClient extends i_2 {
    public final o_2 options;

    @Override
    public final int d() {
        return 203400000;
    }

    @Override
    public final IInterface j(IBinder binder) {
        // A null binder yields null. If queryLocalInterface returns a TelemetryServiceProxy it is
        // reused; anything else gets a new proxy built with the same descriptor that p returns.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final d_2[] l() {
        return b_2.b;
    }

    @Override
    public final Bundle m() {
        o_2 telemetryOptions = this.options;
        Bundle bundle = new Bundle();
        String api = telemetryOptions.b;
        // When options.b is null the api key is left out and the bundle is empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String p() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String q() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean r() {
        return true;
    }

    public TelemetryGmsClient(Context context, Looper looper, f_2 settings, o_2 telemetryOptions, f4.d_2 callbacks, f4.i_2 listener) {
        // Passes 270, the settings and both callback objects to the base unchanged.
        super(context, looper, 270, settings, callbacks, listener);
        this.options = telemetryOptions;
    }
}
