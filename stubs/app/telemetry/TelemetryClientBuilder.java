// Stand-in for the GMS telemetry Api.AbstractClientBuilder under the name the copied client uses.
package app.telemetry;

public final class TelemetryClientBuilder {
    public TelemetryClientBuilder(int kind) {
    }
}
