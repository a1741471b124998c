// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under the name R8 gave it.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(HelperConfig configuration);
}
