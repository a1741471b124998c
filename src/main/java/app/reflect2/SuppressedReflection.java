/*
 * Looks up Throwable.addSuppressed(Throwable) once, when the class is first initialized, by
 * scanning Throwable's public methods, and keeps the match, or null, for callers to invoke
 * reflectively.
 */
package app.reflect2;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedReflection {
    // Throwable.addSuppressed(Throwable) when available, else null
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method method = null;
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method2 = methods[i];
            if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // parameter count compares null against Throwable.class and fails.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = method2;
                    // The first match ends the scan and is the value stored; if nothing matches,
                    // the field stays null.
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        int i2 = 0;
        while (i2 < length2 && !Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
