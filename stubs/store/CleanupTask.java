// Stand-in for Firebase datatransport's SQLiteEventStore cleanup step.
package store;

public class CleanupTask {
    public final EventStore store;
    public final int kind;

    public CleanupTask(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
