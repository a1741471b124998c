// Stand-in for foundation's LazyLayout parts as the decompiled app.contacts body builds them: the item content factory
// (the library's own, internal), its slot reuse policy (at most 7 retained slots per content type, as the library's),
// composer calls under the decompiled names, and ColorValue.NONE (Color.Unspecified).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contacts

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

/** The library's item content factory over [holder] and the item provider that [itemProvider] reads. */
class ItemContentFactory(holder: SaveableStateHolder, itemProvider: () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val real: Any = LazyLayoutItemContentFactory(holder, itemProvider as () -> LazyLayoutItemProvider)

    fun getContentType(slotId: Any?): Any? = (real as LazyLayoutItemContentFactory).getContentType(slotId)
}

class ItemReusePolicy(private val factory: ItemContentFactory) : SubcomposeSlotReusePolicy {
    private val countPerType = mutableMapOf<Any?, Int>()

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        countPerType.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val type = factory.getContentType(iterator.next())
            val count = countPerType[type] ?: 0
            if (count == 7) iterator.remove() else countPerType[type] = count + 1
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
        factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
}

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Closes a node when [isNode], else a group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

val Color.Companion.NONE: Color get() = Color.Unspecified
