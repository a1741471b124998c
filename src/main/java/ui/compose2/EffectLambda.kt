/*
 * Runs as a DisposableEffect body that decides light or dark from the luminance of the stored
 * color. When switched is 0, it sends that result to the bridge controller's setLightAppearance.
 * Otherwise it passes it to IconSet.applyColor. The returned result disposes nothing.
 */
package ui.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import bridge.BarColorController
import bridge.UIBridge
import icons.IconSet

class EffectLambda(
    varSwitch: UIBridge,
    val value: Long,
    val switched: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    val varSwitch: BarColorController = varSwitch

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (switched) {
            0 -> {
                // Luminance below 0.5 means a dark color
                val isLight = Color(value).luminance() > 0.5f

                // The field is typed as BarColorController, so it is cast back to UIBridge to
                // reach cRef. A null controller means nothing is applied.
                val controller = (varSwitch as UIBridge).cRef

                if (controller != null) {
                    controller.impl.setLightAppearance(isLight)
                }

            }

            else -> {
                // The color argument is always transparent here; only the light flag depends on
                // value.
                IconSet.applyColor(
                    varSwitch,
                    Color.Transparent.value.toLong(),
                    Color(value).luminance() > 0.5f
                )
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() { /* no-op */
            }
        }

    }
}
