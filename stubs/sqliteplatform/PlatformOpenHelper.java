// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under the name R8 gave it.
package sqliteplatform;

import android.content.Context;

import sqlite.OpenHelper;

/**
 * Only stores its arguments; FrameworkSQLiteOpenHelper also opens the database on first use.
 */
public final class PlatformOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public PlatformOpenHelper(Context context, String name, Object callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
