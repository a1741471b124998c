/*
 * Turns a mutable state into a callback chosen by mode: 0 stores true, 1 stores false, 2 stores an
 * empty set, and any other mode returns whether the stored collection is non-empty.
 */
package app.blocked.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class FlagSetter(
    val state: MutableState<Any?>,
    val mode: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> {
            state.value = true
            Unit
        }
        1 -> {
            state.value = false
            Unit
        }
        2 -> {
            state.value = emptySet<Long>()
            Unit
        }
        else -> !(state.value as Collection<*>).isEmpty()
    }
}
