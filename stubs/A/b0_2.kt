// Stand-in for an R8-merged lambda class (kind-selected); kind 26 selects every item of the list.
package A

import androidx.compose.runtime.MutableState
import app.models.BlockedNumber

class b0_2(private val target: Any?, private val kind: Int, private val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as MutableState<Set<Long>>).value = (arg as List<BlockedNumber>).map { it.id }.toSet()
    }
}
