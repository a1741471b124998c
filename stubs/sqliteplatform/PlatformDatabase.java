// Stand-in for androidx.sqlite's SupportSQLiteDatabase under the name R8 gave it.
package sqliteplatform;

import android.content.ContentValues;

public interface PlatformDatabase {
    void execSQL(String sql);

    int updateRows(ContentValues values, Object[] whereArgs);
}
