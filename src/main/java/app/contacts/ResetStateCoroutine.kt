/*
 * Scrolls the list to item index from a coroutine. invoke2 builds a fresh copy on the given
 * completion and starts it, and invokeSuspend runs the scroll as a two-state machine keyed by
 * label.
 */
package app.contacts

import continuations.Resumable
import core.UnitValue
import coroutines.SuspendBlock
import fn.Fn2
import gestures.Priority
import intrinsics.SuspendMarker
import lists.ListSemantics
import lists.ScrollToIndexBlock
import scopes.Scope
import util.Helpers

/** Coroutine body that scrolls the list to a given item index. */
class ResetStateCoroutine(
    val semantics: ListSemantics,
    val index: Int,
    completion: Resumable?,
) : SuspendBlock(2, completion), Fn2 {
    /**
     * 0 before the scroll and 1 while suspended in it; any other value means a resume came before
     * invoke.
     */
    var label = 0

    override fun create(o: Any?, completion: Resumable): Resumable {
        return ResetStateCoroutine(semantics, index, completion)
    }

    override fun invoke2(o: Any?, o1: Any?): Any? {
        return (create(o as Scope, o1 as Resumable) as ResetStateCoroutine).invokeSuspend(UnitValue.INSTANCE)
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
            // Set first so that resuming after the scroll suspends enters the label 1 branch,
            // where a failed result is rethrown.
            this.label = 1
            val state = semantics.state
            val block = ScrollToIndexBlock(state, index, 0, null)
            // The scroll runs at Priority.Default through the state's own scroll, with the block
            // above as its body and this object as the continuation.
            var result = state.scroll(Priority.Default, block, this)
            // Any result other than the suspension marker is replaced by Unit.
            if (result !== suspended) {
                result = unit
            }
            if ((if (result !== suspended) unit else result) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
