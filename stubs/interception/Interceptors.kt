// Stand-in for kotlin.coroutines.intrinsics' intercepted() under the name R8 gave it.
package interception

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object Interceptors {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
