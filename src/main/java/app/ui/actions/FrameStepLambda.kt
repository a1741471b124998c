/*
 * Handles each later frame by reusing the scope stored by FrameStartLambda. If it runs before that
 * first frame, the non-null assertion throws a NullPointerException.
 */
package app.ui.actions

import kotlin.jvm.internal.Ref

// advances the already started animation by one frame
class FrameStepLambda(
    val lateInitScope: Ref.ObjectRef<AnimScope?>,
    val durationScale: Float,
    val animation: ValueAnimation,
    val state: AnimState,
    val block: (Any?) -> Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val frameTimeNanos = (p1 as Number).toLong()
        val scope = lateInitScope.element!!
        AnimFunctions.doAnimationFrame(scope, frameTimeNanos, durationScale, animation, state, block)
        return Unit
    }
}
