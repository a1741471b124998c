/*
 * Handles the first frame of an animation. It builds the AnimScope at that frame time, with a
 * ResetFlagLambda as cancel action that clears the state's running flag. It runs that frame, and
 * only then stores the scope for FrameStepLambda.
 */
package app.ui.actions

import kotlin.jvm.internal.Ref

// runs the first frame and keeps the created scope for later frames
class FrameStartLambda(
    val lateInitScope: Ref.ObjectRef<AnimScope?>,
    val initialValue: Any?,
    val animation: ValueAnimation,
    val initialVelocityVector: AnimVector,
    val state: AnimState,
    val durationScale: Float,
    val block: (Any?) -> Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val frameTimeNanos = (p1 as Number).toLong()
        val converter = animation.converter
        val targetValue = animation.targetValue
        val onCancel = ResetFlagLambda(state, 0)
        val scope = AnimScope(
            initialValue,
            converter,
            initialVelocityVector,
            frameTimeNanos,
            targetValue,
            frameTimeNanos,
            onCancel
        )
        AnimFunctions.doAnimationFrame(scope, frameTimeNanos, durationScale, animation, state, block)
        lateInitScope.element = scope
        return Unit
    }
}
