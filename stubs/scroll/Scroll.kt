// Stand-in for foundation's scrolling internals (Orientation, ScrollingLogic, nested-scroll dispatcher, ScrollScope) under the names the decompiled scroll code uses.
package scroll

import geometry.Vec2

enum class Axis { Vertical, Horizontal }

/** A nested-scroll parent: takes its share before and after the child scrolls. */
interface NestedParent {
    fun beforeScroll(source: Int, available: Long): Long

    fun afterScroll(source: Int, consumed: Long, available: Long): Long
}

open class NestedDispatcher {
    @JvmField var parentNode: NestedParent? = null

    fun parent(): NestedParent? = parentNode
}

open class ScrollHandler(@JvmField val orientation: Axis, @JvmField val reversed: Boolean) {
    @JvmField val nestedDispatcher = NestedDispatcher()

    /** A scroll amount on this handler's axis as an offset. */
    fun toVector(amount: Float): Long = if (orientation == Axis.Horizontal) Vec2.pack(amount, 0f) else Vec2.pack(0f, amount)
}

interface ScrollTarget {
    /** Scrolls by [amount] and returns what was consumed. */
    fun consume(amount: Float): Float
}
