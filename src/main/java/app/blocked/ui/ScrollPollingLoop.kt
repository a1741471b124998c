/*
 * Scrolls a list state over and over at a speed held in a float state.
 */
package app.blocked.ui

import E.K_2
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ScrollPollingLoop(
    val scrollSpeed: MutableFloatState,
    val listState: K_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Zero is checked only here; once the loop runs, a later speed of zero still calls
        // scrollBy until the scope is cancelled.
        if (scrollSpeed.floatValue == 0.0f) {
            return
        }
        // Scrolls by the current speed every 10 ms while the scope is active
        while (scope.isActive) {
            listState.scrollBy(scrollSpeed.floatValue)
            delay(10L)
        }
    }
}
