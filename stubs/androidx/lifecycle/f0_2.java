// Stand-in for androidx.lifecycle ViewModelProvider.Factory under the name R8 gave it.
package androidx.lifecycle;

public interface f0_2 {
    /** create(KClass, CreationExtras) */
    c0_2 a(H7.c_2 modelClass, P1.c_2 extras);
    /** create(Class, CreationExtras) */
    c0_2 c(Class modelClass, P1.c_2 extras);
    /** create(Class) */
    c0_2 b(Class modelClass);
}
