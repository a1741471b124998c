/*
 * Opens and maintains the SQLite database for an ORM layer, taking its file name, query-logging
 * flag and schema version from the app's manifest meta-data, with fallbacks for each. The list
 * that hB.r returns for the registry's context drives both schema paths: onCreate creates a table
 * for each class, while onUpgrade creates missing tables, adds columns for fields that lack them,
 * and then runs numbered SQL scripts from the sugar_upgrades assets folder. Readable opens and
 * closes are counted under the object lock, so each getReadableDatabase call must be paired with
 * one close.
 */
package sugar.orm;

import com.orm.util.NamingHelper;
import logging.LoggingCursorFactory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.gms.internal.ads.VB;
import com.google.android.gms.internal.ads.hB;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import sorting.MergedComparator;

import util.PreferenceWriter;

import common.SchemaBuilder;

import annotations.ColumnName;
import annotations.NonNullColumn;

public final class SugarDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    /**
     * Counts outstanding getReadableDatabase calls; it starts at 0 and is changed only inside the
     * synchronized open and close methods.
     */
    public int openCount = 0;
    /**
     * Holds the context used to look up the class list and assets, and runs upgrade scripts.
     */
    public final SchemaBuilder registry;

    public SugarDbHelper(Context context) throws PackageManager.NameNotFoundException {
        // The super constructor needs the name, cursor factory and version before any field is
        // set, so static helpers compute them directly from the context.
        super(context, getDatabaseName(context), createCursorFactory(context), getVersion(context));
        this.registry = new SchemaBuilder(context);
    }

    private static String getDatabaseName(Context context) {
        String name = VB.i(context, "DATABASE");
        if (name != null) {
            return name;
        }
        return "Sugar.db";
    }

    private static LoggingCursorFactory createCursorFactory(Context context) {
        Boolean bool = Boolean.FALSE;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in; a missing bundle or failed lookup lands in the catch and leaves query logging
            // off.
            bool = packageManager.getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("QUERY_LOG");
        } catch (Exception e) {
            Log.d("sugar", "Couldn't find config value: QUERY_LOG");
        }
        boolean booleanValue = bool.booleanValue();
        LoggingCursorFactory factory = new LoggingCursorFactory();
        factory.logQueries = booleanValue;
        return factory;
    }

    private static int getVersion(Context context) {
        Integer num;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Example: with no VERSION entry getInt yields 0, and a failed lookup yields null, so
            // both cases return 1 below; VERSION 3 returns 3.
            num = Integer.valueOf(packageManager.getApplicationInfo(context.getPackageName(), 128).metaData.getInt("VERSION"));
        } catch (Exception e) {
            Log.d("sugar", "Couldn't find config value: VERSION");
            num = null;
        }
        Integer version = Integer.valueOf(num == null ? 0 : num.intValue());
        if (version != null && version.intValue() != 0) {
            return version.intValue();
        }
        return 1;
    }

    // The underlying database is only closed once every reader has released it.
    @Override
    public final synchronized void close() {
        Log.d("SUGAR", "getReadableDatabase");
        // Example: after two readers open, the count is 2; the first close leaves 1 and keeps the
        // database open, and the second reaches 0 and closes it.
        int i = this.openCount - 1;
        this.openCount = i;
        if (i == 0) {
            Log.d("SUGAR", "closing");
            super.close();
        }
    }

    @Override
    public final synchronized SQLiteDatabase getReadableDatabase() {
        Log.d("SUGAR", "getReadableDatabase");
        // The increment happens before delegating, so the count matches the close calls that
        // callers make later.
        this.openCount++;
        return super.getReadableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, making one table per class in the
        // list.
        Iterator it = ((ArrayList) hB.r(this.registry.context)).iterator();
        while (it.hasNext()) {
            SchemaBuilder.createTable((Class) it.next(), db);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SchemaBuilder schemaBuilder = this.registry;
        Iterator it = ((ArrayList) hB.r(schemaBuilder.context)).iterator();
        while (it.hasNext()) {
            Class cls = (Class) it.next();
            // Looks in sqlite_master for a table named after the class; a count of 0 means the
            // table is created instead of altered.
            Cursor countCursor = db.rawQuery("select count(*) from sqlite_master where type='table' and name='" + NamingHelper.toSQLName(cls) + "';", null);
            boolean tableMissing = countCursor.moveToFirst() && countCursor.getInt(0) == 0;
            countCursor.close();
            if (tableMissing) {
                SchemaBuilder.createTable(cls, db);
            } else {
                List<Field> fields = hB.u(cls);
                String tableName = NamingHelper.toSQLName(cls);
                // This unfiltered query is used only to read the table's column names, and no rows
                // are read.
                Cursor query = db.query(tableName, null, null, null, null, null, null);
                ArrayList columnNames = new ArrayList();
                for (int i3 = 0; i3 < query.getColumnCount(); i3++) {
                    columnNames.add(query.getColumnName(i3));
                }
                query.close();
                // Add every mapped field that has no column yet.
                ArrayList statements = new ArrayList();
                for (Field field : fields) {
                    String columnName = NamingHelper.toSQLName(field);
                    String columnType = com.google.gson.internal.bind.a_2.o(field.getType());
                    // The ColumnName annotation overrides the derived name, so the existence check
                    // tests the column actually used.
                    if (field.isAnnotationPresent(ColumnName.class)) {
                        columnName = field.getAnnotation(ColumnName.class).name();
                    }
                    // Names are compared as exact strings through equals, so a difference in case
                    // counts as a missing column.
                    if (!columnNames.contains(columnName)) {
                        StringBuilder n = PreferenceWriter.concat("ALTER TABLE ", tableName, " ADD COLUMN ", columnName, " ");
                        n.append(columnType);
                        if (field.isAnnotationPresent(NonNullColumn.class)) {
                            // For NonNullColumn fields a trailing " NULL" is removed before " NOT
                            // NULL" is appended: a type "TEXT NULL" becomes "TEXT NOT NULL", and
                            // "INTEGER" becomes "INTEGER NOT NULL".
                            if (columnType.endsWith(" NULL")) {
                                n.delete(n.length() - 5, n.length());
                            }
                            n.append(" NOT NULL");
                        }
                        statements.add(n.toString());
                    }
                }
                // The statements are collected first and run afterwards, so the column scan for
                // this class is finished before the table changes.
                Iterator it2 = statements.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    Log.i("Sugar", str);
                    db.execSQL(str);
                }
            }
        }
        // Run the bundled upgrade scripts whose version lies in (oldVersion, newVersion].
        try {
            List scripts = Arrays.asList(schemaBuilder.context.getAssets().list("sugar_upgrades"));
            // Scripts run in the order set by MergedComparator, and version filtering happens
            // afterwards.
            Collections.sort(scripts, new MergedComparator(12));
            Iterator it3 = scripts.iterator();
            while (it3.hasNext()) {
                String fileName = (String) it3.next();
                Log.i("Sugar", "filename : " + fileName);
                try {
                    // Example: with oldVersion 2 and newVersion 4, "3.sql" and "4.sql" run while
                    // "2.sql" and "5.sql" are skipped; a name that is not a number once ".sql" is
                    // removed is logged and ignored.
                    Integer scriptVersion = Integer.valueOf(fileName.replace(".sql", ""));
                    if (scriptVersion.intValue() > oldVersion && scriptVersion.intValue() <= newVersion) {
                        schemaBuilder.executeScript(db, fileName);
                    }
                } catch (NumberFormatException e) {
                    Log.i("Sugar", "not a sugar script. ignored." + fileName);
                }
            }
        } catch (IOException e) {
            // An IOException in this block is only logged, so onUpgrade still returns normally and
            // the table and column changes made above remain.
            Log.e("Sugar", e.getMessage());
        }
    }
}
