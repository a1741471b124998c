// Stand-in for kotlin.jvm.functions.Function1 under another name R8 gave it.
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
