// Stand-in for the R8-merged lambda class the decompiled drag selection uses at the end of a drag (kind 6): the drag has no start item any more and auto-scroll stops.
package grid

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class GridActions(
    private val initialKey: Ref.ObjectRef<Long?>,
    private val autoScrollSpeed: MutableState<Float>,
    private val onSelectionChange: (Set<Long>) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        initialKey.element = null
        autoScrollSpeed.value = 0f
    }
}
