// Stand-in for the decompiled state-reading lambda ({ state.value }) that hands LazyLayout its item provider.
package lists

import androidx.compose.runtime.State

class StateReader(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
