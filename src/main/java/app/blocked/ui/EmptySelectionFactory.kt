/*
 * Creates a new Compose state holding an empty set of selected ids on every call.
 */
package app.blocked.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptySelectionFactory :
    Function0<MutableState<Set<Long>>> {
    override fun invoke(): MutableState<Set<Long>> = mutableStateOf(emptySet())
}
