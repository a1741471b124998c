// Stand-in for androidx.lifecycle CreationExtras under the name R8 gave it.
package P1;

public class b_2 {
    public final java.util.Map a = new java.util.LinkedHashMap();
}
