// Stand-in for kotlin.ResultKt (createFailure) under the name R8 gave it.
package result;

import reflect.ReflectType;

public final class ResultFailures {
    public static Object failure(Throwable exception) {
        return new ReflectType(exception);
    }
}
