/*
 * On each frame, reads the float from anim rather than the passed animation and applies it times
 * value; 0.5 with value 200 applies 100.
 */
package unnamed

import android.animation.ValueAnimator

class FloatAnimatorUpdateListener(
    val constraint: OverflowMode,
    val value: Float,
    val anim: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = anim.animatedValue as Float
        constraint.applyValue(v * value)
    }
}
