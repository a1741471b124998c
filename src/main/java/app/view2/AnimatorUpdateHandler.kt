/*
 * Turns a numeric kind into a ValueAnimator update listener, where first and second hold targets
 * that depend on the kind. Kind 0 invalidates the parent of an AnimatedItem's item view. Kind 1
 * pushes the animated Float into an AnimatedValueDrawable, and also into the AppBarLayout's m0
 * when m0 is one. Any other kind uses only second, applying the animated Int as an ImageView color
 * filter.
 */
package app.view2

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import app.anim.AnimatedItem
import app.shape.AnimatedValueDrawable
import app.widget.ItemHolder
import com.google.android.gms.internal.ads.ro
import com.google.android.material.appbar.AppBarLayout

class AnimatorUpdateHandler(
    private val first: Any,
    private val kind: Int,
    private val second: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Every cast happens inside its branch, so a mismatched first, second or animated value
        // type fails with a ClassCastException only when a frame arrives.
        when (kind) {
            0 -> {
                val holder = (first as AnimatedItem).holder as ItemHolder
                val view = holder.itemView.getParent() as View
                view.invalidate()
                return
            }
            1 -> {
                val appBarLayout = first as AppBarLayout
                val toolbarMorphAnimator = second as AnimatedValueDrawable
                val f = (animator.animatedValue as Float)
                // The same Float goes to both drawables, so they stay in step. m0 is updated only
                // when it is an AnimatedValueDrawable; any other drawable is left unchanged.
                toolbarMorphAnimator.setAnimatedValue(f)
                val layoutDrawable = appBarLayout.m0
                if (layoutDrawable is AnimatedValueDrawable) {
                    layoutDrawable.setAnimatedValue(f)
                }
                val iterator = appBarLayout.i0.iterator()
                if (iterator.hasNext()) {
                    ro.w(iterator.next())
                    throw NullPointerException()
                }
                return
            }
            else -> {
                (second as ImageView).setColorFilter(animator.animatedValue as Int)
                return
            }
        }
    }
}
