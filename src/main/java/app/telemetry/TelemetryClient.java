/*
 * Sends telemetry data through the e_2 base class. The static API descriptor, named
 * ClientTelemetry.API, is built once at class load from a TelemetryClientBuilder and a
 * PageTransformer.
 */
package app.telemetry;

import ui.pager.PageTransformer;

import J2.f_2;

import android.content.Context;

import app.concurrent.e_2;

import app.servicebridge.n_2;

import app.core.d_2;

import x4.t_2;

public final class TelemetryClient extends e_2 {
    public static final d_2 API;

    static {
        PageTransformer pageTransformer = new PageTransformer(3);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new d_2("ClientTelemetry.API", clientBuilder, pageTransformer);
    }

    public final t_2 sendTelemetry(n_2 telemetryData) {
        // Sets e to a one-element array holding q4.b_2.a, b to false and d to a Q3.e_2 holding the
        // data. These fields are then copied into a new f_2, which is passed to c together with 2.
        f_2 builder = new f_2(0);
        builder.e = new d4.d_2[]{q4.b_2.a};
        builder.b = false;
        builder.d = new Q3.e_2(7, telemetryData);
        return c(2, new f_2(builder, (d4.d_2[]) builder.e, builder.b, builder.c));
    }

    public TelemetryClient(Context context, d_2 api, e4.b_2 apiOptions, e4.d_2 settings) {
        super(context, api, apiOptions, settings);
    }
}
