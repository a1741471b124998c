// Stand-in for Room's RoomDatabase under the name R8 gave it.
package b2;

import android.database.Cursor;

public abstract class w_2 {
    /** assertNotMainThread */
    public abstract void b();

    /** beginTransaction */
    public abstract void c();

    /** query */
    public abstract Cursor l(z_2 query, Object cancellationSignal);

    /** setTransactionSuccessful */
    public abstract void n();

    /** endTransaction */
    public abstract void j();

    /** The insertion adapters' write of one entity. */
    public abstract void insert(Object entity);
}
