// Stand-in for Firebase Sessions' SessionEvents (JSON encoder of a session event).
package sessions;

public final class SessionEvents {
    public static final Encoder encoder = new Encoder();

    private SessionEvents() {
    }

    public static final class Encoder {
        public String encode(SessionEvent event) {
            return "{}";
        }
    }
}
