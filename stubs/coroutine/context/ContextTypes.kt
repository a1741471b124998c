// Stand-in: the Kotlin standard library's coroutine-context types under the names this copy of CombinedContext uses.
package coroutine.context

typealias CoroutineContextHolder = kotlin.coroutines.CoroutineContext
typealias Element = kotlin.coroutines.CoroutineContext.Element
typealias Key<E> = kotlin.coroutines.CoroutineContext.Key<E>
typealias Interceptor = kotlin.coroutines.ContinuationInterceptor

val EmptyContext = kotlin.coroutines.EmptyCoroutineContext
val InterceptorKey = kotlin.coroutines.ContinuationInterceptor.Key
typealias j_2 = kotlin.coroutines.CoroutineContext
typealias h_2 = kotlin.coroutines.CoroutineContext.Element
