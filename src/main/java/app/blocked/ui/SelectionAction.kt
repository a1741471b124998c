package app.blocked.ui

import kotlin.jvm.internal.Lambda
import model.SelectableItem

/**
 * Passes the item to [callback]: variant 0 as a single-element set of its number, other variants as the item itself.
 */
class SelectionAction(
    @JvmField val callback: (Nothing) -> Unit,
    @JvmField val item: SelectableItem,
    @JvmField val variant: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * The casts are unchecked. For variant 0 the callback must accept a Set of numbers, and for
     * other variants it must accept the SelectableItem, or the call fails inside the callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun apply() {
        when (variant) {
            0 -> {
                val set = setOf(item.number)
                (callback as (Any?) -> Unit)(set)
            }
            1 -> (callback as (Any?) -> Unit)(item)
            else -> (callback as (Any?) -> Unit)(item)
        }
    }

    override fun invoke() {
        apply()
    }
}
