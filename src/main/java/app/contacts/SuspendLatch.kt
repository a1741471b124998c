/*
 * Parks each caller of await as the newest waiter and links it to the waiter before it. Once a
 * waiter is resumed, it resumes its predecessor, so resuming the newest waiter unwinds the whole
 * chain. Once released is true, await returns at once.
 */
package app.contacts

import continuations.Resumable
import continuations.SafeResumable
import core.UnitValue
import interception.Interceptors
import intrinsics.SuspendMarker
import subcompose.LayoutGate
import util.Helpers

/** Suspends callers until released; each new waiter resumes the previous one once it is resumed. */
class SuspendLatch : LayoutGate {
    /**
     * Checked only on a fresh call, so setting it does not wake waiters that are already parked.
     */
    var released = false
    var waiter: SafeResumable? = null

    fun await(completion: Resumable): Any? {
        // A frame whose label has the sign bit set is being resumed, so the bit is cleared and the
        // frame reused; otherwise a new frame is made.
        val frame = if (completion is LatchContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            LatchContinuation(this, completion)
        }
        val result = frame.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = frame.label
        val unit = UnitValue.INSTANCE
        val previous: Resumable?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            previous = frame.previous
            Helpers.throwOnFailure(result)
        } else {
            Helpers.throwOnFailure(result)
            if (released) {
                return unit
            }
            previous = waiter
            // The previous waiter is kept in the frame so that it can be resumed after this one
            // wakes.
            frame.previous = previous
            frame.label = 1
            val intercepted = Interceptors.intercepted(frame)
            val marker = SuspendMarker.UNDECIDED
            val next = SafeResumable(marker, intercepted)
            waiter = next
            // If the resumable was completed before this check, the call does not suspend and
            // resumes the previous waiter right away.
            if (next.getOrThrow() === suspended) {
                return suspended
            }
        }
        // Null when there was no earlier waiter, in which case nothing else is resumed.
        previous?.resumeWith(unit)
        return unit
    }
}
