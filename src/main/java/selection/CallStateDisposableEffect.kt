/*
 * Effect body that sets the system bar color to barColor through the black scrim transform, with
 * dark icons whenever darkTheme is false. If the window has an insets controller, it also applies
 * lightBars to it. It returns a disposable that does nothing, so the bar settings stay in place
 * after the effect leaves.
 */
package selection

import effects.NoOpDisposable
import runtime.EffectScope
import systemui.ColorTransform
import systemui.ColorTransforms
import systemui.SystemBarsController
import systemui.WindowBarsController
import kotlin.jvm.internal.Lambda

class CallStateDisposableEffect(
    controller: WindowBarsController,
    val barColor: Long,
    val darkTheme: Boolean,
    val lightBars: Boolean
) : Lambda<Any>(1), (EffectScope) -> Any {
    val systemUiController: SystemBarsController = controller

    override fun invoke(scope: EffectScope): Any {
        val darkIcons = !darkTheme
        val transform: ColorTransform = ColorTransforms.blackScrim
        // The constructor only accepts a WindowBarsController, so this cast holds for any instance
        // built through it.
        val windowController = systemUiController as WindowBarsController
        windowController.setBarColor(barColor, darkIcons, true, transform)
        val insetsController = windowController.insetsController
        // Without an insets controller the light-bar setting is skipped, but the color change
        // above still applies.
        if (insetsController != null) {
            insetsController.impl.setLightBars(lightBars)
        }
        return NoOpDisposable()
    }
}
