/*
 * Returns the larger of two numbers, after converting each to Int with toInt.
 */
package app.functional

object MaxFunction : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = maxOf((p1 as Number).toInt(), (p2 as Number).toInt())
}
