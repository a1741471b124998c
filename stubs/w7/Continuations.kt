// Stand-ins for kotlin.coroutines.jvm.internal's RestrictedContinuationImpl (g_2) and ContinuationImpl (c_2) under the
// names R8 gave them: each resume runs the body with the result as the standard library passes it, and hands the
// outcome to the completion unless the body suspended.
package w7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class g_2(protected val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** invokeSuspend */
    abstract fun q(result: Any?): Any?

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = q(result.exceptionOrNull()?.let { Failures.of(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}

abstract class c_2(completion: Continuation<Any?>?, private val contextHolder: CoroutineContext?) : g_2(completion) {
    override val context: CoroutineContext
        get() = contextHolder ?: completion?.context ?: EmptyCoroutineContext
}
