// Stand-in for Sugar ORM's SchemaGenerator (table creation and upgrade scripts) under the name R8 gave it.
package common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.orm.SchemaGenerator;
import com.orm.util.MigrationFileParser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public final class SchemaBuilder extends SchemaGenerator {
    public final Context context;

    public SchemaBuilder(Context context) {
        super(context);
        this.context = context;
    }

    public static void createTable(Class table, SQLiteDatabase db) {
        String sql = new SchemaBuilder(null).createTableSQL(table);
        if (!sql.isEmpty()) {
            db.execSQL(sql);
        }
    }

    public void executeScript(SQLiteDatabase db, String file) {
        try (InputStream in = context.getAssets().open("sugar_upgrades/" + file)) {
            for (String statement : new MigrationFileParser(new Scanner(in).useDelimiter("\\A").next()).getStatements()) {
                db.execSQL(statement);
            }
        } catch (IOException e) {
            Log.e("Sugar", e.getMessage());
        }
    }
}
