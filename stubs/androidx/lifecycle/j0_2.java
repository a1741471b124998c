// Stand-in for androidx.lifecycle ViewModelStore (its map) under the name R8 gave it.
package androidx.lifecycle;

public class j0_2 {
    public final java.util.Map a = new java.util.LinkedHashMap();
}
