// Stand-in for the Firebase analytics connector event rules under the name R8 gave it.
package connector;

public final class EventRules {
    /** origins the connector never logs for */
    public static final java.util.Set excludedOrigins = new java.util.HashSet();

    public static boolean isValidEvent(String name, android.os.Bundle params) {
        return name != null && !name.isEmpty();
    }

    public static boolean isAllowedForOrigin(String origin, String name, android.os.Bundle params) {
        return true;
    }
}
