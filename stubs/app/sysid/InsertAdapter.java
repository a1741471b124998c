// Stand-in for Room's EntityInsertionAdapter under the name the copied DAO uses.
package app.sysid;

import b2.w_2;

public final class InsertAdapter {
    private final w_2 database;

    public InsertAdapter(Object dao, w_2 database, int kind) {
        this.database = database;
    }

    /** insert */
    public void i(Object entity) {
        database.insert(entity);
    }
}
