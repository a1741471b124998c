// Stand-ins for kotlin.jvm.functions.Function0/Function1 under the names R8 gave them.
package app.callback

typealias ActionCallback = () -> Any?
typealias AppLauncher = (Any?) -> Any?
typealias BinaryFunction = (Any?, Any?) -> Any?
