// Stand-in for the compiler-made continuation of SuspendLatch.await (its result, label and the waiter before it),
// plus Continuation.resumeWith with a plain value as the decompiled code calls it.
package app.contacts

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lists.ScrollToIndexBlock

class LatchContinuation(private val latch: SuspendLatch, completion: Continuation<Any?>) : w7.c_2(completion, null) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var previous: Continuation<Any?>? = null

    override fun q(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return latch.await(this)
    }
}

fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

/** LazyListState.scroll(priority, block) called with a continuation; the block scrolls to its item as scrollToItem does (which takes MutatePriority.Default). */
fun LazyListState.scroll(priority: MutatePriority, block: ScrollToIndexBlock, continuation: Continuation<Any?>): Any? =
    suspend { block.state.scrollToItem(block.index, block.offset) }.startCoroutineUninterceptedOrReturn(continuation)
