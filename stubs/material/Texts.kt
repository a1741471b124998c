// Stand-ins for Material3's Text, Icon, PlainTooltip and colour locals under the names the decompiled composable bodies use; drawn with foundation's BasicText, Image and Box.
package material

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun render(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}

private fun toColor(packed: Any?): Color = when (packed) {
    is ULong -> Color(packed)
    is Long -> if (packed == 0L) Color.Unspecified else Color(packed.toULong())
    else -> Color.Unspecified
}

object Texts {
    /** Text(text, modifier, color, fontSize, ..., style): [fontSize] counts sp, 0 keeps the style's. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = render(composer) {
        // Only colour, size, italic and weight reach BasicText. Font family, letter spacing,
        // decoration, alignment, line height, overflow, soft wrap, minLines, onTextLayout and the
        // rest of [style] are dropped. An unset colour falls back to black and an unset size to
        // 14sp, instead of Material3's content colour and text style.
        val given = style as? text.TextStyle
        val shown = toColor(color).takeIf { it != Color.Unspecified } ?: toColor(given?.color ?: 0L)
        val italic = (fontStyle as? font.FontStyle ?: given?.fontStyle)?.value == 1
        BasicText(
            text, modifier ?: Modifier,
            style = TextStyle(
                color = if (shown == Color.Unspecified) Color.Black else shown,
                fontSize = if (fontSize != 0L) fontSize.toInt().sp else 14.sp,
                fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
                fontWeight = (fontWeight as? font.FontWeight)?.let { androidx.compose.ui.text.font.FontWeight(it.weight) },
            ),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}

object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object Icons {
    /** Icon(imageVector, contentDescription, modifier, tint) at 24dp. */
    @JvmStatic
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: graphics.Color2, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            Image(image, contentDescription, modifier ?: Modifier, colorFilter = ColorFilter.tint(Color(tint.value)))
        }
}

class Colors(@JvmField val accentColor: Long, @JvmField val contentColor: Long)

object ColorsLocal {
    @JvmField val local: CompositionLocal<Any?> = staticCompositionLocalOf<Any?> { Colors(Color(0xFF1E88E5).value.toLong(), Color.Black.value.toLong()) }
}

// ColorPalette and ColorPaletteLocals: see Themes.kt.

/** The scope a tooltip's content is drawn in. */
interface TooltipBoxScope

object TooltipComposables {
    /** PlainTooltip: [content] on a dark [shape]. */
    @JvmStatic
    fun plainTooltip(scope: TooltipBoxScope, modifier: Modifier?, shape: Shape, contentColor: Long, containerColor: Long, tonalElevation: Float,
                     shadowElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) = render(composer) {
        // [contentColor] and both elevations are ignored, and no content colour is provided to
        // [content], unlike Material3's PlainTooltip. A container colour of 0 gives dark grey.
        Box((modifier ?: Modifier).background(if (containerColor != 0L) Color(containerColor.toULong()) else Color.DarkGray, shape).padding(8.dp)) {
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)()
        }
    }
}
