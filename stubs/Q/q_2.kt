// Stand-in for an R8-merged lambda class (kind-selected); kind 2 runs an action on the selected items, then leaves selection.
package Q

import androidx.compose.runtime.MutableState
import app.models.BlockedNumber

class q_2(private val action: (Any?) -> Unit, private val items: List<BlockedNumber>, private val exit: () -> Unit, private val selected: MutableState<Set<Long>>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action(items.filter { it.id in selected.value })
        exit()
    }
}
