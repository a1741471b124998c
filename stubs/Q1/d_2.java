// Stand-in for the androidx.lifecycle VIEW_MODEL_KEY holder under the name R8 gave it.
package Q1;

public final class d_2 {
    public static final Object a = new Object();
}
