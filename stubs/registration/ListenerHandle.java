// Stand-in for the Firebase AnalyticsConnectorHandle under the name R8 gave it.
package registration;

public class ListenerHandle {
    public ListenerHandle(Object connector, String topic, int kind) {
    }
}
