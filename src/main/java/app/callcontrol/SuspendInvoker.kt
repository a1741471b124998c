/*
 * Coroutine body that emits the stored event through the given EventSource when launched.
 */
package app.callcontrol

import interaction.Event
import interaction.EventSource
import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(
    val composer: EventSource,
    val source: Event,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        composer.emit(source)
    }
}
