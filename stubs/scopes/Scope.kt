// Stand-in for kotlinx-coroutines' CoroutineScope and foundation's lazy-list animateScrollBy (called with an explicit
// continuation) under the names the decompiled code uses.
package scopes

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Scope = kotlinx.coroutines.CoroutineScope

object ScrollActions {
    @JvmStatic
    fun animateBy(state: LazyListState, distance: Float, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollBy(distance) }.startCoroutineUninterceptedOrReturn(continuation)
}
