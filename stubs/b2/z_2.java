// Stand-in for Room's RoomSQLiteQuery (acquire, bind, release) under the name R8 gave it.
package b2;

public final class z_2 {
    public final String sql;
    public final Object[] args;

    private z_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static z_2 c(int argCount, String sql) {
        return new z_2(sql, argCount);
    }

    public void o(int index) {
        args[index - 1] = null;
    }

    public void j(int index, String value) {
        args[index - 1] = value;
    }

    public void s(int index, long value) {
        args[index - 1] = value;
    }

    public void f() {
        java.util.Arrays.fill(args, null);
    }
}
