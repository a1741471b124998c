// Stand-in for kotlin.jvm.functions.Function0 under the name R8 gave it.
package functions;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0<Object> {
}
