// Stand-in for kotlin.jvm.internal.ClassReference (its class and the function arities) under the name R8 gave it.
package kotlin.jvm.internal;

public final class d_2 implements H7.c_2 {
    public static final java.util.Map Q = new java.util.HashMap();
    public final Class P;

    public d_2(Class jClass) {
        P = jClass;
    }
}
