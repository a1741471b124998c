/*
 * Calls its supplier on every invocation and uses the result according to kind. Kind 0 finds an
 * item's index by key, 1 rewraps a packed offset, 2 runs the supplier only for its effect, and
 * other kinds return the supplier's value.
 */
package app.contacts

import core.UnitValue
import fn.Fn0
import fn.Fn1
import geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import lists.ListItemProvider

/** One-argument lambda built around a supplier; kind 0 finds the index of a key. */
class IndexSearchFunction(
    val kind: Int,
    val factory: Fn0,
) : Lambda<Any?>(1), Fn1 {
    override fun invoke1(o: Any?): Any? {
        val kind = kind
        val factory = factory
        when (kind) {
            0 -> {
                // The provider is fetched anew on each call, so the search sees its current items.
                val provider = factory.invoke() as ListItemProvider
                val count = provider.itemCount()
                var index = 0
                // A linear scan that compares keys with equals; the first match wins, and the
                // result is -1 when no key matches or the list is empty.
                while (index < count) {
                    if (provider.getKey(index) == o) {
                        return index
                    }
                    index++
                }
                return -1
            }
            1 -> {
                val packed = (factory.invoke() as PackedOffset).packed
                return PackedOffset(packed)
            }
            2 -> {
                factory.invoke()
                return UnitValue.INSTANCE
            }
            else -> {
                return factory.invoke()
            }
        }
    }
}
