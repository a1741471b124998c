// Stand-in for kotlin.jvm.functions.Function1 under the name R8 gave it.
package functions;

import kotlin.jvm.functions.Function1;

public interface AppLauncher extends Function1<Object, Object> {

    /** invoke, under the name ResultForwarder calls */
    default Object launch(Object value) {
        return invoke(value);
    }
}
