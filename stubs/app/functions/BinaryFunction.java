// Stand-in for kotlin.jvm.functions.Function2 under the name R8 gave it in this package.
package app.functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
