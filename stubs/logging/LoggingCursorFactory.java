// Stand-in for Sugar ORM's SugarCursorFactory (its query-log flag) under the name R8 gave it: hands on to the real one.
package logging;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import com.orm.util.SugarCursorFactory;

public final class LoggingCursorFactory implements SQLiteDatabase.CursorFactory {
    public boolean logQueries;

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        return new SugarCursorFactory(logQueries).newCursor(db, driver, editTable, query);
    }
}
