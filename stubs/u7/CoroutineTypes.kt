// Stand-in: kotlin.coroutines' Continuation and CoroutineContext under the names R8 gave them.
package u7

typealias e_2<T> = kotlin.coroutines.Continuation<T>
typealias j_2 = kotlin.coroutines.CoroutineContext
