// Stand-in for constraintlayout-core ConstraintWidgetContainer under the name R8 gave it.
package V0;

public class f_2 extends e_2 {
    /** minimum width and height */
    public int b0;
    public int c0;
    /** optimization level */
    public int t0;
    /** children */
    public final java.util.ArrayList q0 = new java.util.ArrayList();
    /** dependency graph */
    public final Graph s0 = new Graph();

    /** layout: the stand-in widget tree has no solver, so there is nothing to lay out */
    public void S() {
    }

    public static final class Graph {
        /** needs rebuilding */
        public boolean a;
    }
}
