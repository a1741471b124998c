// Stand-in for kotlin.jvm.functions.Function0 under the name R8 gave it in this package.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0<Object> {
}
