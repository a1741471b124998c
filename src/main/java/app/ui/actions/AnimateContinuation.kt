/*
 * Runs one animation of an AnimatedValue to its end as a suspend function. It seeds the velocity
 * and target and marks the value running. It then animates a detached copy of the current state
 * through a kind-0 ContactsActionLambda and returns that copy with an end reason.
 */
package app.ui.actions

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AnimateContinuation(
    val animatedValue: AnimatedValue,
    val initialVelocity: Any?,
    val animation: ValueAnimation,
    val startTimeNanos: Long,
    val block: ((Any?) -> Any?)?
) : suspend () -> AnimResult {

    override suspend fun invoke(): AnimResult {
        try {
            // The velocity is written before the copy is taken, so the copied vector starts from
            // the initial velocity.
            animatedValue.state.velocityVector =
                animatedValue.converter.convertToVector(initialVelocity) as AnimVector
            animatedValue.targetState.value = animation.targetValue
            animatedValue.runningState.value = true
            val current = animatedValue.state
            val endState = AnimState(
                current.converter,
                current.valueState.value,
                AnimFunctions.copyVector(current.velocityVector),
                current.lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.isRunning
            )
            val clampingNeeded = Ref.BooleanRef()
            AnimFunctions.animate(
                endState,
                animation,
                startTimeNanos,
                ContactsActionLambda(animatedValue, endState, block, clampingNeeded, 0)
            )
            // 1 when the value had to be clamped, 2 when the animation finished
            val endReason = if (!clampingNeeded.element) 2 else 1
            animatedValue.endAnimation()
            return AnimResult(endState, endReason)
        } catch (e: CancellationException) {
            // Cancellation also calls endAnimation before it is rethrown, so endAnimation runs on
            // every exit path.
            animatedValue.endAnimation()
            throw e
        }
    }
}
