// Stand-in for GMS TelemetryLoggingOptions (api) under the name R8 gave it.
package app.servicebridge;

public final class o_2 {
    public String b;
}
