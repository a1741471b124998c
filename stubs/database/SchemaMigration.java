// Stand-in for androidx.room's Migration (WorkManager's database) under the name R8 gave it.
package database;

import sqliteplatform.PlatformDatabase;

public interface SchemaMigration {
    void migrate(PlatformDatabase db);
}
