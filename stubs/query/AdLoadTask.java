// Stand-in for androidx.sqlite's SupportSQLiteProgram under the name R8 gave it (blob and double take the value first).
package query;

public interface AdLoadTask {
    void bindNull(int index);

    void bindBlob(byte[] value, int index);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
