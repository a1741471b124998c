/*
 * Coroutine body that asks the owner's revealRequester to reveal, passing null.
 */
package app.callcontrol

import kotlinx.coroutines.CoroutineScope

class StartSuspend(
    val owner: AdsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requester = owner.revealRequester
        requester.reveal(null)
    }
}
