// Stand-in for kotlin.jvm.functions.Function2 under the name R8 gave it.
package functions;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2<Object, Object, Object> {
}
