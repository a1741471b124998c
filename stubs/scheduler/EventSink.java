// Stand-in for Firebase datatransport's WorkScheduler (schedule an event's context).
package scheduler;

import events.StoredEvent;

public interface EventSink {
    void send(StoredEvent event, int attempt, boolean force);
}
