// Stand-in for a Room DAO adapter R8 merged.
package D2;

public class b_2 {
    public b_2(Object dao, b2.w_2 database, int kind) {
    }
}
