// Stand-in for Room's SharedSQLiteStatement subclasses under the name the copied DAO uses.
package app.sysid;

import androidx.appcompat.view.menu.e_2;
import b2.w_2;

public final class SharedStatement extends e_2 {
    public SharedStatement(w_2 database, int kind) {
    }
}
