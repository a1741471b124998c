/*
 * Reads and writes SystemIdInfo rows, each tying a work spec id and generation to a system id.
 * getSystemIdInfo binds both keys to a two-parameter query and returns the first matching row or
 * null. insert hands the entity to the insert adapter within calls c() and j() on the database.
 * The constructor's variant picks which statement classes are built.
 */
package app.sysid;

import android.database.Cursor;

import b2.w_2;
import b2.z_2;

public final class SystemIdInfoDaoImpl implements SystemIdInfoDao {
    public final w_2 database;
    public final InsertAdapter insertAdapter;
    public final androidx.appcompat.view.menu.e_2 deleteAdapter;
    public final androidx.appcompat.view.menu.e_2 updateAdapter;


    // Variant 1 uses the SystemIdInfo statements, any other variant the shared ones.
    public SystemIdInfoDaoImpl(w_2 roomDatabase, int variant) {
        if (variant != 1) {
            this.database = roomDatabase;
            this.insertAdapter = new InsertAdapter(this, roomDatabase, 4);
            this.deleteAdapter = new SharedStatement(roomDatabase, 0);
            this.updateAdapter = new SharedStatement(roomDatabase, 1);
            return;
        }
        this.database = roomDatabase;
        this.insertAdapter = new InsertAdapter(this, roomDatabase, 2);
        this.deleteAdapter = new EntityStatement(this, roomDatabase, 0);
        this.updateAdapter = new EntityStatement(this, roomDatabase, 1);
    }


    @Override
    public SystemIdInfo getSystemIdInfo(WorkSpecId id) {
        // Placeholder 1 is work_spec_id and placeholder 2 is generation, the order the bindings
        // below use.
        z_2 query = z_2.c(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = id.workSpecId;
        // A null work spec id takes its own binding call rather than j.
        if (workSpecId == null) {
            query.o(1);
        } else {
            query.j(1, workSpecId);
        }
        query.s(2, id.generation);
        w_2 roomDatabase = this.database;
        roomDatabase.b();
        SystemIdInfo systemIdInfo = null;
        Cursor cursor = roomDatabase.l(query, null);
        try {
            int workSpecIdIndex = com.bumptech.glide.c_2.r(cursor, "work_spec_id");
            int generationIndex = com.bumptech.glide.c_2.r(cursor, "generation");
            int systemIdIndex = com.bumptech.glide.c_2.r(cursor, "system_id");
            // Only the first row is read; an empty result leaves null.
            if (cursor.moveToFirst()) {
                // The work_spec_id column may hold NULL, so it is checked before reading.
                String rowWorkSpecId = !cursor.isNull(workSpecIdIndex) ? cursor.getString(workSpecIdIndex) : null;
                int generation = cursor.getInt(generationIndex);
                int systemId = cursor.getInt(systemIdIndex);
                systemIdInfo = new SystemIdInfo(rowWorkSpecId, generation, systemId);
            }
        } finally {
            // The cursor is closed and f() called on the query even when reading throws.
            cursor.close();
            query.f();
        }
        return systemIdInfo;
    }

    @Override
    public void insert(SystemIdInfo systemIdInfo) {
        this.database.b();
        w_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            // n() is reached only if the insert returns normally; j() runs either way.
            insertAdapter.i( systemIdInfo);
            roomDatabase.n();
        } finally {
            roomDatabase.j();
        }
    }
}
