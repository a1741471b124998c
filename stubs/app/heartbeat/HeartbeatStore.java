// Stand-in for Firebase HeartBeatInfoStorage under the name the copied heartbeat code uses: keeps the days in memory.
package app.heartbeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class HeartbeatStore {
    private final Map<String, ArrayList<String>> datesByAgent = new LinkedHashMap<>();

    public synchronized ArrayList getHeartbeats() {
        ArrayList result = new ArrayList();
        for (Map.Entry<String, ArrayList<String>> entry : datesByAgent.entrySet()) {
            result.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>(entry.getValue())));
        }
        return result;
    }

    public synchronized void flush() {
        datesByAgent.clear();
    }

    /** Records the UTC day of millis for agent, once per day. */
    public synchronized void storeHeartbeat(long millis, String agent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String day = format.format(new Date(millis));
        for (ArrayList<String> dates : datesByAgent.values()) {
            if (dates.contains(day)) {
                return;
            }
        }
        datesByAgent.computeIfAbsent(agent, key -> new ArrayList<>()).add(day);
    }
}
