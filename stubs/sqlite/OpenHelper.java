// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under the name R8 gave it.
package sqlite;

public interface OpenHelper {
}
