// Stand-in for Room's EntityDeletionOrUpdateAdapter under the name the copied DAO uses.
package app.sysid;

import androidx.appcompat.view.menu.e_2;
import b2.w_2;

public final class EntityStatement extends e_2 {
    public EntityStatement(Object dao, w_2 database, int kind) {
    }
}
