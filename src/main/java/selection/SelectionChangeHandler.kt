/*
 * Drag callback for drag-to-select on a grid. It acts only while initialKey holds a selection
 * anchor. It first sets autoScrollSpeed from how close the pointer is to the top or bottom of the
 * viewport. Then it looks up the item key under the pointer. When that key differs from the last
 * one seen, it adds to or removes from selectedIds and records the key in currentKey. The refs and
 * state holders are shared with the long-press and drag-stop handlers built alongside it.
 */
package selection

import geometry.IntSizePacking
import grid.GridLayoutInfo
import grid.GridScrollState
import gridkeys.GridKeyLookup
import offsets.PackedOffset
import pointer.PointerChange
import runtime.MutableStateHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectionChangeHandler(
    val initialKey: Ref.ObjectRef<Long?>,
    val gridState: GridScrollState,
    val autoScrollSpeed: MutableStateHolder<Float>,
    val scrollThreshold: Float,
    val currentKey: Ref.ObjectRef<Long?>,
    val selectedIds: MutableStateHolder<Set<Long>>,
    val keys: List<Long>,
    val reverse: Boolean
) : Lambda<Unit>(2), (PointerChange, PackedOffset) -> Unit {

    override operator fun invoke(
        change: PointerChange,
        dragAmount: PackedOffset
    ) {
        // A null anchor means no long press has started a selection, so drag events are ignored
        // entirely.
        if (initialKey.element != null) {
            val state = gridState
            val viewport = (state.layoutInfo() as GridLayoutInfo).viewport
            // The low 32 bits of the packed viewport size are taken as its height.
            val viewportHeight: Float =
                (IntSizePacking.pack(viewport.width, viewport.height) and 0xffffffffL).toInt().toFloat()
            val position = change.position
            val distanceToBottom = viewportHeight - PackedOffset.y(position)
            val distanceToTop = PackedOffset.y(position)
            val threshold = scrollThreshold
            // Scroll while the pointer is within the threshold of the bottom or top edge
            val speed: Float = if (distanceToBottom < threshold) {
                // For example, with threshold 100 and height 800, y 750 gives speed 50 (scroll
                // down), and y 30 gives -70 (scroll up).
                threshold - distanceToBottom
            } else if (distanceToTop < threshold) {
                -(threshold - distanceToTop)
            } else {
                0.0f
            }
            autoScrollSpeed.value = speed
            val key: Number? = GridKeyLookup.itemKeyAt(state, position)
            if (key != null) {
                val keyValue = key.toLong()
                val last = currentKey.element
                // The selection only changes when the pointer enters a different item, so repeated
                // events over one item do nothing.
                if (last == null || last != keyValue) {
                    val contains = selectedIds.value.contains(keyValue)
                    // With keys [10,20,30], all selected and reverse false, landing on 30 gives
                    // found 2 and index 1, so 20 is removed. An out-of-range neighbour leaves the
                    // set unchanged.
                    val updated: Set<Long> = if (contains && keys.isNotEmpty()) {
                        val found = keys.indexOf(keyValue)
                        val index = found + (if (!reverse) -1 else 1)
                        if (found < 0 || index !in keys.indices) selectedIds.value else selectedIds.value - keys[index]
                    } else {
                        // Adding the anchor again has no effect on a set that already holds it.
                        selectedIds.value + listOf(initialKey.element!!, keyValue)
                    }
                    selectedIds.value = updated
                    currentKey.element = keyValue
                }
            }
        }
    }
}
