package app.screen

import androidx.compose.runtime.MutableState
import app.collections.ItemList
import app.extensions.IconSet
import app.blocking.BlockingRepository
import dialogs.DialogState
import org.priroto.commons.activities.ManageBlockedNumbersActivity

/**
 * Callbacks of the blocked-numbers list: kind 5 opens the dialog on a number to edit it, kind 6
 * deletes the numbers whose ids it gets.
 */
class ScreenAction(
    private val owner: Any?,
    private val kind: Int,
    private val state: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            5 -> {
                (state as MutableState<Any?>).value = o
                (owner as DialogState).show()
            }
            else -> {
                val activity = owner as ManageBlockedNumbersActivity
                val ids = o as Set<Long>
                val numbers = (state as MutableState<ItemList>).value
                numbers.filter { it.id in ids }.forEach { IconSet.deleteBlockedNumber(activity, it.id) }
                (activity.z0.value as BlockingRepository).refresh()
            }
        }
    }
}
