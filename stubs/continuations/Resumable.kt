// Stand-ins for kotlin.coroutines' Continuation (Resumable) and its internal SafeContinuation (SafeResumable: the first
// of resume and getOrThrow decides whether the caller suspends) under the names the decompiled code uses.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

typealias Resumable = Continuation<Any?>

class SafeResumable(initial: Any?, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var result: Any? = initial

    override val context: CoroutineContext
        get() = delegate.context

    @Synchronized
    override fun resumeWith(result: Result<Any?>) {
        when {
            this.result === intrinsics.SuspendMarker.UNDECIDED -> this.result = result
            this.result === COROUTINE_SUSPENDED -> {
                this.result = RESUMED
                delegate.resumeWith(result)
            }
            else -> throw IllegalStateException("Already resumed")
        }
    }

    @Synchronized
    fun getOrThrow(): Any? {
        val value = result
        if (value === intrinsics.SuspendMarker.UNDECIDED) {
            result = COROUTINE_SUSPENDED
            return COROUTINE_SUSPENDED
        }
        if (value === RESUMED) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (value as Result<Any?>).getOrThrow()
    }

    private companion object {
        val RESUMED = Any()
    }
}
