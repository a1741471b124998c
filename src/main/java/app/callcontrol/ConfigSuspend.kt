/*
 * Coroutine body that emits the stored request through the owning dispatcher's eventSource,
 * suspending until emit returns.
 */
package app.callcontrol

import interaction.DispatchedEvent
import kotlinx.coroutines.CoroutineScope

class ConfigSuspend(
    val owner: ActionDispatcher,
    val request: DispatchedEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = owner.eventSource
        source.emit(request)
    }
}
