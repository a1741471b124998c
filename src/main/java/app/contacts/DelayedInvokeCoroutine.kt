/*
 * Runs one suspending scroll of the list state by distance through ScrollActions.animateBy, driven
 * as a two-state machine in invokeSuspend. invoke2 builds a fresh copy bound to the given
 * completion and starts it, so the object it is called on keeps no progress.
 */
package app.contacts

import continuations.Resumable
import core.UnitValue
import coroutines.SuspendBlock
import fn.Fn2
import intrinsics.SuspendMarker
import lists.ListSemantics
import scopes.Scope
import scopes.ScrollActions
import util.Helpers

/** Coroutine body that scrolls the list by a fixed distance. */
class DelayedInvokeCoroutine(
    val semantics: ListSemantics,
    val distance: Float,
    completion: Resumable?,
) : SuspendBlock(2, completion), Fn2 {
    /**
     * 0 before the scroll starts and 1 while waiting to resume after it; any other value means a
     * resume arrived before invoke.
     */
    var label = 0

    override fun create(o: Any?, completion: Resumable): Resumable {
        return DelayedInvokeCoroutine(semantics, distance, completion)
    }

    override fun invoke2(o: Any?, o1: Any?): Any? {
        return (create(o as Scope, o1 as Resumable) as DelayedInvokeCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = label
        val unit = UnitValue.INSTANCE
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Helpers.throwOnFailure(o)
        } else {
            Helpers.throwOnFailure(o)
            // The label is set before the call so that a resume after suspension lands in the
            // label 1 branch, where throwOnFailure rethrows a failed scroll.
            this.label = 1
            val result = ScrollActions.animateBy(semantics.state, distance, this)
            if ((if (result !== suspended) unit else result) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
