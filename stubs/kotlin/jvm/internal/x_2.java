// Stand-in for kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under the name R8 gave it.
package kotlin.jvm.internal;

public final class x_2 {
    public static H7.c_2 a(Class jClass) {
        return new d_2(jClass);
    }
}
