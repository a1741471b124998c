// Stand-in for an R8-merged static holder (kotlin.jvm.JvmClassMappingKt, among others).
package e7;

import java.lang.invoke.MethodType;

public final class f_2 {
    /** KClass.java */
    public static Class q(H7.c_2 kClass) {
        return ((kotlin.jvm.internal.d_2) kClass).P;
    }

    /** KClass.javaObjectType: the boxed class of a primitive */
    public static Class r(H7.c_2 kClass) {
        return MethodType.methodType(q(kClass)).wrap().returnType();
    }

    /** Material3's HorizontalDivider(modifier, thickness, color) with its composer; 0 thickness and colour take the defaults. */
    public static void e(float thickness, int changed, int defaults, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Divider.draw(modifier, thickness, color, composer);
    }
}
