// Stand-in for the Firebase AppMeasurementSdk under the name R8 gave it.
package sdk;

public class MeasurementClient {
    public Object delegate;

    public void registerEventListener(Object listener) {
    }
}
