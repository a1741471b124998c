// Stand-in for Firebase datatransport's cursor-to-summary mapper of SQLiteEventStore.
package mappers;

import android.database.Cursor;

import collections.CompactMap;
import store.EventStore;

import java.util.Map;

public class RowMapper {
    public final EventStore store;
    public final Map details;
    public final CompactMap bySource;
    public final int kind;

    public RowMapper(EventStore store, Map details, CompactMap bySource, int kind) {
        this.store = store;
        this.details = details;
        this.bySource = bySource;
        this.kind = kind;
    }

    /**
     * Returns null and reads no rows, whereas datatransport's mapper reads the cursor.
     */
    public Object apply(Cursor cursor) {
        return null;
    }
}
