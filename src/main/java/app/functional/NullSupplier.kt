/*
 * Supplies null on every call and holds no state.
 */
package app.functional

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
