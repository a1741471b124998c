package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.blocking.BlockingRepository
import app.extensions.IconSet
import app.models.BlockedNumber
import org.priroto.commons.activities.ManageBlockedNumbersActivity

/** Removes the number being edited from the blocked list and forgets it as the edited one. */
class StateCallback(
    private val activity: ManageBlockedNumbersActivity,
    private val kind: Int,
    private val state: State<Any?>,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        IconSet.deleteBlockedNumber(activity, (o as BlockedNumber).id)
        (state as MutableState<Any?>).value = null
        (activity.z0.value as BlockingRepository).refresh()
    }
}
