/*
 * Pointer-input coroutine body that wires up drag-to-select on a grid. On each run it creates
 * fresh anchor and current-key refs. It then builds drag-stop, long-press and drag callbacks that
 * share these refs with the auto-scroll speed and selection state. Finally it suspends in i_2.l
 * with a LongPressDragHandler built from those callbacks.
 */
package selection

import gestures.DragConfig
import gestures.DragDefaults
import gestures.LongPressDragHandler
import grid.GridActions
import grid.GridScrollState
import haptics.HapticController
import layout.LayoutActions
import pointer.PointerScope
import runtime.MutableStateHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class SelectionCoroutine(
    val autoScrollSpeed: MutableStateHolder<Float>,
    val onSelectionChange: (Set<Long>) -> Unit,
    val gridState: GridScrollState,
    val selectedIds: MutableStateHolder<Set<Long>>,
    val haptics: HapticController,
    val scrollThreshold: Float,
    val keys: List<Long>,
    val reverse: Boolean
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        // These refs are local to this run, so a restarted pointer block begins with no anchor and
        // no last key.
        val initialKey = Ref.ObjectRef<Long?>()
        val currentKey = Ref.ObjectRef<Long?>()
        val onDragStop = GridActions(initialKey, autoScrollSpeed, onSelectionChange, 6)
        val onLongPress = LayoutActions(onSelectionChange, gridState, selectedIds, haptics, initialKey, currentKey, 2)
        val onDrag = SelectionChangeHandler(
            initialKey,
            gridState,
            autoScrollSpeed,
            scrollThreshold,
            currentKey,
            selectedIds,
            keys,
            reverse
        )
        val dragConfig: DragConfig = DragDefaults.config
        // Whatever i_2.l returns is returned directly. If it signals suspension, this coroutine
        // waits until that call resumes the continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            kotlin.jvm.internal.i_2.l(
                scope,
                LongPressDragHandler(null, onDragStop, onDragStop, onLongPress, onDrag),
                continuation
            )
        }
    }
}
