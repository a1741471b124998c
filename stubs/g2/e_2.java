// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under the name R8 gave it.
package g2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Unlike androidx, ignores the callback and fixes version 1.
 */
public class e_2 extends SQLiteOpenHelper {
    public e_2(Context context, String name, Object dbRef, Object callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
