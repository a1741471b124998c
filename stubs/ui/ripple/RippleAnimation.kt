// Stand-in for material-ripple's RippleAnimation (one press ripple: fade in, wait for release, fade out) under the name the decompiled code uses; its state is public because the decompiled ripple classes read it.
package ui.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RippleAnimation {
    @JvmField val animatedAlpha = Animatable(0f)
    @JvmField val animatedRadiusPercent = Animatable(0f)
    @JvmField val animatedCenterPercent = Animatable(0f)
    @JvmField val finishSignal = CompletableDeferred<Unit>(null)
    @JvmField val finishedFadingIn = mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    suspend fun animate() {
        coroutineScope(RippleStartSuspend(this, null) as suspend CoroutineScope.() -> Any?)
        finishedFadingIn.value = true
        finishSignal.await()
        coroutineScope(RippleEndSuspend(this, null) as suspend CoroutineScope.() -> Any?)
    }
}
