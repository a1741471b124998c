// Stand-in for an internal built around a z1.h_2, under the name R8 gave it.
package R5;

public class q_2 {
    public final Object a;

    public q_2(z1.h_2 source) {
        this.a = source;
    }
}
