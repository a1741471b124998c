// Stand-in for Material3's MaterialTheme(colorScheme, shapes, typography, content), BasicAlertDialog and their value
// types as the decompiled code calls them with a composer.
package material

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.recents.TypographyStyles

// ColorPalette and ColorPaletteLocals as exkt2's stubs/material/Texts.kt declares them (keep one copy on merge).
class ColorPalette(@JvmField val contentColor: Long)

object ColorPaletteLocals {
    @JvmField val localColors: CompositionLocal<Any?> = staticCompositionLocalOf<Any?> { ColorPalette(Color.Black.value.toLong()) }
}

class ShapeSet

typealias TypeSet = app.recents.TypographySet

object Themes {
    @JvmField val localShapes = staticCompositionLocalOf { ShapeSet() }

    /**
     * Provides only the colour, shape and typography locals. Material3's MaterialTheme also sets
     * indication, text selection colours and a default text style.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun theme(colors: ColorPalette, shapes: ShapeSet, typography: TypeSet, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(
                (ColorPaletteLocals.localColors as ProvidableCompositionLocal<Any?>) provides colors,
                localShapes provides shapes,
                TypographyStyles.localTypography provides typography,
                content = content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

object Dialogs {
    /**
     * Content sits in a plain Box, whereas Material3's BasicAlertDialog also bounds its width.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialog(onDismiss: () -> Any?, modifier: Modifier, properties: DialogProperties, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Dialog({ onDismiss() }, properties) { Box(modifier) { (content as @Composable () -> Unit)() } }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
