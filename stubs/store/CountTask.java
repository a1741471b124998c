// Stand-in for Firebase datatransport's SQLiteEventStore count-since step.
package store;

public class CountTask {
    public final EventStore store;
    public final long since;

    public CountTask(EventStore store, long since) {
        this.store = store;
        this.since = since;
    }
}
