// Stand-in for GMS TelemetryData under the name R8 gave it.
package app.servicebridge;

public final class n_2 {
}
