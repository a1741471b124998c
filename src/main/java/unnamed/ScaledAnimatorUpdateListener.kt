/*
 * On each frame, maps anim's float to value times delta plus orientation; 0.25 with delta 40 and
 * orientation 10 applies 20.
 */
package unnamed

import android.animation.ValueAnimator

class ScaledAnimatorUpdateListener(
    val constraint: OverflowMode,
    val orientation: Int,
    val delta: Float,
    val anim: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = anim.animatedValue as Float
        constraint.applyValue((value * delta) + orientation)
    }
}
