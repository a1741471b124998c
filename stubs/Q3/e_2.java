// Stand-in for the GMS RemoteCall lambda that sends the telemetry data, under the name R8 gave it.
package Q3;

public final class e_2 {
    public final Object data;

    public e_2(int kind, Object data) {
        this.data = data;
    }
}
