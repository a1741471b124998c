// Stand-in for foundation's drag-after-long-press gesture modifier (start, drag, end callbacks) under the name the decompiled code uses.
package app.ui.gesture

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Only onDragStart and onDragEnd are wired, and a cancel also calls onDragEnd; enabled and the
 * other callbacks are ignored.
 */
class DragHandlers(
    val onDragStartAt: ((Offset) -> Unit)?,
    val onDrag: ((PointerInputChange, Offset) -> Unit)?,
    val onDragCancel: (() -> Unit)?,
    val onDragStart: () -> Unit,
    val onDragMove: (() -> Unit)?,
    val onDragEnd: () -> Unit,
    val enabled: Boolean,
) : Modifier by Modifier.pointerInput(onDragStart, onDragEnd, block = {
    detectDragGesturesAfterLongPress(
        onDragStart = { onDragStart() },
        onDragEnd = { onDragEnd() },
        onDragCancel = { onDragEnd() },
        onDrag = { change, _ -> change.consume() },
    )
})
