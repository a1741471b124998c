// Stand-in for Firebase HeartBeatResult under the name the copied heartbeat code uses.
package app.heartbeat;

import java.util.List;

public final class HeartbeatEntry {
    public final String agent;
    public final List dates;

    public HeartbeatEntry(String agent, List dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
