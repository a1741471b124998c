/*
 * Receives one interval entry at a time and writes the key of each index that lies both in the
 * entry and in [first, last] into the index map and the key cache.
 */
package app.contacts

import collections.KeyIndexMap
import core.UnitValue
import fn.Fn1
import kotlin.jvm.internal.Lambda
import lists.ListInterval

/** Records the key of every item of an interval that falls inside [first, last]. */
class IntRangeFillFunction(
    val first: Int,
    val last: Int,
    val indexMap: KeyIndexMap,
    val keyCache: KeyIndexCache,
) : Lambda<Any?>(1), Fn1 {
    override fun invoke1(o: Any?): Any? {
        val entry = o as IntervalEntry
        val keyFactory = (entry.value as ListInterval).key
        val first = first
        val start = entry.start
        // For example, first 3, last 10, start 8 and size 5 give an end of 12, so indices 8 to 10
        // are filled; an entry outside the range writes nothing.
        var index = Math.max(first, start)
        val end = entry.size + start - 1
        val last = Math.min(this.last, end)
        if (index <= last) {
            while (true) {
                // The key factory receives the position inside the interval, and without a factory
                // the global index is wrapped in DefaultKey.
                val key = keyFactory?.invoke(index - start) ?: DefaultKey(index)
                val map = indexMap
                var slot = map.findSlot(key)
                // A negative slot encodes the insertion point
                if (slot < 0) {
                    slot = slot.inv()
                }
                map.keys[slot] = key
                map.values[slot] = index
                val cache = keyCache
                // The cache slot is the index minus the cache's offset.
                cache.keys[index - cache.offset] = key
                // Breaking before the increment keeps index from stepping past last, even when
                // last is Int.MAX_VALUE.
                if (index == last) {
                    break
                }
                index++
            }
        }
        return UnitValue.INSTANCE
    }
}
