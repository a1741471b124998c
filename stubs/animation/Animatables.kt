// Stand-in for animation-core's Animatable(Float) under the names the decompiled code uses.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

object AnimatableFactory {
    @JvmStatic
    fun create(initialValue: Float): FloatAnimatable = Animatable(initialValue)
}
