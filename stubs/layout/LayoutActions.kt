// Stand-in for the R8-merged lambda class the decompiled drag selection uses on a long press (kind 2): the pressed item starts the selection.
package layout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import gridkeys.GridKeyLookup
import kotlin.jvm.internal.Ref

class LayoutActions(
    private val onSelectionChange: (Set<Long>) -> Unit,
    private val gridState: LazyListState,
    private val selectedIds: MutableState<Set<Long>>,
    private val haptics: HapticFeedback,
    private val initialKey: Ref.ObjectRef<Long?>,
    private val currentKey: Ref.ObjectRef<Long?>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        val key = GridKeyLookup.itemKeyAt(gridState, position)?.toLong() ?: return
        if (key !in selectedIds.value) {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            initialKey.element = key
            currentKey.element = key
            selectedIds.value = selectedIds.value + key
            onSelectionChange(selectedIds.value)
        }
    }
}
