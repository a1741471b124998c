// Stand-in for the launched blocks of material-ripple's RippleAnimation fadeIn/fadeOut (alpha, radius and centre tweens) under the names the decompiled code uses.
package ui.ripple

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RippleAlphaBlock(val owner: RippleAnimation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.animatedAlpha.animateTo(1f, tween(75, easing = LinearEasing))
    }
}

class RippleRadiusBlock(val owner: RippleAnimation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.animatedRadiusPercent.animateTo(1f, tween(225, easing = FastOutSlowInEasing))
    }
}

class RippleCenterBlock(val owner: RippleAnimation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.animatedCenterPercent.animateTo(1f, tween(225, easing = LinearEasing))
    }
}

class RippleFadeOutBlock(val owner: RippleAnimation, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.animatedAlpha.animateTo(0f, tween(150, easing = LinearEasing))
    }
}
