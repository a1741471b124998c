// Stand-in for kotlin.jvm.functions.Function1 under the name R8 gave it.
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object> {
}
