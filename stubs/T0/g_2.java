// Stand-in for a constraint-solver row (its nine values) under the name R8 gave it.
package T0;

public class g_2 {
    public final float[] W = new float[9];
}
