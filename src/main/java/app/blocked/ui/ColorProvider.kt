/*
 * Wraps a packed color value in a zero-argument lambda that recomputes an adjusted Color2 each
 * time it is called.
 */
package app.blocked.ui

import graphics.Color2
import kotlin.jvm.internal.Lambda
import screens.BiometricUtils

/**
 * Produces the color derived from [color] through [BiometricUtils.adjustArgb].
 */
class ColorProvider(@JvmField val color: Long) : Lambda<Color2>(0), () -> Color2 {
    override fun invoke(): Color2 {
        // The color passes through a_2.r, then adjustArgb, then a_2.b, in that order.
        val converted = androidx.compose.ui.graphics.a_2.b(BiometricUtils.adjustArgb(androidx.compose.ui.graphics.a_2.r(color)))
        return Color2(converted)
    }
}
