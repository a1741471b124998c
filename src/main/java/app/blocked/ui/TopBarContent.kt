/*
 * Supplies top-bar actions content that forwards the title, both callbacks and the color held in a
 * State to BiometricUtils.topBarActions, passing zero for both flag values.
 */
package app.blocked.ui

import graphics.Color2
import kotlin.jvm.internal.Lambda
import layout.BarScope
import runtime.Composer
import runtime.ComposerImpl
import runtime.State
import screens.BiometricUtils

/**
 * Top app bar actions content; reads the current color from [colorState].
 */
class TopBarContent(
    @JvmField val title: Int,
    @JvmField val onBack: () -> Unit,
    @JvmField val onAction: () -> Unit,
    @JvmField val colorState: State<Color2>,
) : Lambda<Unit>(3), (BarScope, Composer, Int) -> Unit {

    override fun invoke(scope: BarScope, composer: Composer, intValue: Int) {
        // With intValue 0x10, or 0x30 because bit 0x20 is masked out, and a skipping composer, the
        // body is skipped.
        if ((intValue and 0x51) == 0x10 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The State is read on each invocation, so every call uses whatever color it holds at
            // that moment.
            val color = colorState.value.value
            val outerColor = Color2(color)
            BiometricUtils.topBarActions(title, onBack, onAction, outerColor, composer, 0, 0)
        }
    }
}
