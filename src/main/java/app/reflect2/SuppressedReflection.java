package app.reflect2;

import com.google.gson.internal.bind.a_2;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
    // Throwable.addSuppressed(Throwable) when available, else null
    public static final Method addSuppressedMethod;

    static {
        // Keeps the first public method named addSuppressed that takes exactly one Throwable. If
        // none matches, the field stays null.
        Method[] methods = Throwable.class.getMethods();
        a_2.f(methods);
        Method method = null;
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method2 = methods[i];
            if (a_2.c(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                a_2.h(parameterTypes, "getParameterTypes(...)");
                // A method with any other parameter count compares null against Throwable.class
                // and is skipped.
                if (a_2.c(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        int i2 = 0;
        while (i2 < length2 && !a_2.c(methods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
