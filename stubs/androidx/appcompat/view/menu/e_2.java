// Stand-in for an R8-merged base class: Room's SharedSQLiteStatement, among others.
package androidx.appcompat.view.menu;

public abstract class e_2 {

    /** createNewStatement: nothing to compile in the stand-in. */
    public Object d() {
        return null;
    }
}
