// Stand-in for Glide's FactoryPools.Resetter kind holder under the name R8 gave it.
package U4;

public class f_2 {
    public final int P;

    public f_2(int kind) {
        P = kind;
    }
}
