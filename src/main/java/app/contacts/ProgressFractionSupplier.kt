/*
 * Turns the list's first visible index and scroll offset into one float by counting 500 per item.
 * Kind 0 returns that value, and other kinds add 100 while the list can still scroll forward.
 */
package app.contacts

import fn.Fn0
import kotlin.jvm.internal.Lambda
import lists.ListSemantics

/** Supplies the list scroll position as one float, counting 500 per item. */
class ProgressFractionSupplier(
    val semantics: ListSemantics,
    val kind: Int,
) : Lambda<Any?>(0), Fn0 {
    fun compute(): Float {
        val kind = kind
        val semantics = semantics
        when (kind) {
            0 -> {
                val state = semantics.state
                val offset = state.scrollOffset()
                // For example, a first index of 3 with an offset of 120 gives 3 * 500 + 120 =
                // 1620.
                return (state.firstIndex() * 500 + offset).toFloat()
            }
            else -> {
                val canScrollForward = semantics.state.canScrollForward()
                val state = semantics.state
                val value: Float
                if (canScrollForward) {
                    // Reports extra room while the list can still scroll forward
                    val offset = state.scrollOffset()
                    // With the same example this gives 1620 + 100 = 1720.
                    value = (state.firstIndex() * 500 + offset).toFloat() + 100
                } else {
                    val offset = state.scrollOffset()
                    value = (state.firstIndex() * 500 + offset).toFloat()
                }
                return value
            }
        }
    }

    /**
     * Both kinds call compute, and the float is returned boxed.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return compute()
            else -> return compute()
        }
    }
}
