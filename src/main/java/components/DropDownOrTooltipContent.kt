/*
 * Composable lambda that draws one text string in one of two ways, chosen by mode. With mode 0 the
 * scope is a menu row, and the text is drawn with a fill modifier in the content color of the
 * current palette. Any other mode treats the scope as a tooltip box and shows a plain tooltip
 * using the app's tooltip shape. Its content is a text lambda wrapping the same string. Either
 * cast throws if the caller passes the other kind of scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package components

import androidx.compose.foundation.layout.FillElement
import composables.ComposableLambdas
import layout.MenuRowScope
import layout.TextContentLambda
import material.ColorPalette
import material.ColorPaletteLocals
import material.TextComposables
import material.TooltipBoxScope
import material.TooltipComposables
import runtime.ComposerApi
import runtime.ComposerImplementation
import runtime.CompositionLocalKey
import theme.AppShapes
import kotlin.jvm.internal.Lambda

class DropDownOrTooltipContent(
    val text: String,
    val mode: Int
) : Lambda<Unit>(3), (Any, ComposerApi, Int) -> Unit {

    override fun invoke(scope: Any, composer: ComposerApi, changed: Int) {
        when (mode) {
            0 -> {
                scope as MenuRowScope
                // Skip the item body when nothing it reads has changed
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImplementation
                    if (composerImpl.skipping()) {
                        composerImpl.skipGroup()
                        return
                    }
                }
                val fillModifier: FillElement = androidx.compose.foundation.layout.b_2.a
                val colorsKey: CompositionLocalKey = ColorPaletteLocals.localColors
                // The color is read from the colors composition local, so the text follows the
                // palette supplied by the enclosing theme.
                val color = ((composer as ComposerImplementation).consume(colorsKey) as ColorPalette).contentColor
                TextComposables.text(
                    text, fillModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 131064
                )
            }
            else -> {
                val tooltipScope = scope as TooltipBoxScope
                // The tooltip body is wrapped in a keyed composable lambda, so the text lambda is
                // remembered by the composer rather than rebuilt as a new group on each call.
                TooltipComposables.plainTooltip(
                    tooltipScope, null, AppShapes.instance.tooltipShape, 0L, 0L, 0.0f, 0.0f,
                    ComposableLambdas.composableLambda(242059586, TextContentLambda(16, text), composer), composer,
                    100663304, 123
                )
            }
        }
    }
}
