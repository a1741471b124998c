// Stand-in for an R8-merged base class: Room's SharedSQLiteStatement, among others.
package androidx.appcompat.view.menu;

public abstract class e_2 {
}
