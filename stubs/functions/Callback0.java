// Stand-in for kotlin.jvm.functions.Function0 under the name R8 gave it.
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
}
