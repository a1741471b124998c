// Stand-in for the Firebase analytics connector event listener adapter under the name R8 gave it.
package connector;

public class MeasurementEventAdapter {
    public MeasurementEventAdapter(int kind, Object handler) {
    }
}
