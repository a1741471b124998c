// Stand-in for Firebase datatransport's SQLiteEventStore (database, clock, config, transactions).
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.PayloadEncoding;
import mappers.RowMapper;

public class EventStore implements HealthMetricsStore, PersistentStore {
    public static final PayloadEncoding defaultEncoding = new PayloadEncoding();
    public Object clock;
    public Config config = new Config();
    public SQLiteDatabase db;

    /**
     * Gives the db field as set, possibly null; SQLiteEventStore opens a writable database here.
     */
    public SQLiteDatabase database() {
        return db;
    }

    public Object execute(Object task) {
        return null;
    }

    public static Object query(Cursor cursor, RowMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** EventStoreConfig: how long events are kept. */
    public static class Config {
        public long windowMillis = 7L * 24 * 60 * 60 * 1000;
    }
}
