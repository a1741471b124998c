/*
 * Waits for the stored delay in milliseconds, then resets the pending pair to (-1, null) and the
 * delay to -1.
 */
package app.blocked.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimerResetCoroutine(
    val delayState: MutableLongState,
    val pendingState: MutableState<Pair<Long, Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // -1 means that no reset is scheduled
        if (delayState.longValue == -1L) {
            return
        }
        // If the coroutine is cancelled while waiting, neither state is reset.
        delay(delayState.longValue)
        pendingState.value = Pair(-1L, null)
        delayState.longValue = -1L
    }
}
