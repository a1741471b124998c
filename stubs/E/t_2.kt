// Stand-in for an R8-merged lambda class (kind-selected); kind 7 runs an action on the selected ids, then leaves selection.
package E

import androidx.compose.runtime.MutableState

class t_2(private val action: (Any?) -> Unit, private val selection: MutableState<Set<Long>>, private val exit: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action(selection.value)
        exit()
    }
}
