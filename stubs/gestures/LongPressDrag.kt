// Stand-in for foundation's detectDragGesturesAfterLongPress and its callbacks under the names the decompiled drag-selection code uses.
package gestures

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DragConfig

object DragDefaults {
    @JvmField val config = DragConfig()
}

/** The callbacks of one long-press drag: [onDragStart] gets the press position, [onDrag] each move. */
class LongPressDragHandler(
    private val completion: Any?,
    private val onDragEnd: () -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDragStart: (Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
) {
    /** Detects long-press drags in [scope] until it is cancelled; [continuation] resumes the caller. */
    @Suppress("UNCHECKED_CAST")
    fun detect(scope: Any, continuation: Any): Any? {
        val block: suspend () -> Unit = {
            (scope as PointerInputScope).detectDragGesturesAfterLongPress(onDragStart, onDragEnd, onDragCancel, onDrag)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
