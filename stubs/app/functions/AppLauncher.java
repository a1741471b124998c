// Stand-in for kotlin.jvm.functions.Function1 under the name R8 gave it in this package.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface AppLauncher extends Function1<Object, Object> {
}
