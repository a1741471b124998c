// Stand-in for Firebase datatransport's SQLiteEventStore.Metadata (key, value) entry.
package store;

public class RewardCallback {
    public final String key;
    public final String value;

    public RewardCallback(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
