// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under the name R8 gave it.
package sqlite;

import android.content.Context;

public final class HelperConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
}
