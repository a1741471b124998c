// Stand-in for a Room DAO statement R8 merged.
package D2;

public class i_2 {
    public i_2(Object dao, b2.w_2 database, int kind) {
    }
}
