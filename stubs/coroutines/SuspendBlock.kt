// Stand-in for kotlin.coroutines.jvm.internal's SuspendLambda under the name R8 gave it: create makes a fresh frame,
// invokeSuspend runs the body on each resume (w7.c_2 hands the outcome on).
package coroutines

import kotlin.coroutines.Continuation

abstract class SuspendBlock(@JvmField val arity: Int, completion: Continuation<Any?>?) : w7.c_2(completion, null) {
    abstract fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(o: Any?): Any?

    override fun q(result: Any?): Any? = invokeSuspend(result)
}
