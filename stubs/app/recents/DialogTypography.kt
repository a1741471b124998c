// Stand-in for Material3's Typography, LocalContentColor and ProvideContentColorTextStyle, and the icon/text slot boxes of
// its AlertDialog content, as the decompiled dialog body names them.
package app.recents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import tokens.TypographyKey

class TypographySet(
    @JvmField val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp),
    @JvmField val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    @JvmField val labelLarge: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
)

object TypographyStyles {
    @JvmField val localTypography = staticCompositionLocalOf { TypographySet() }

    @JvmStatic
    fun styleFor(typography: TypographySet, key: TypographyKey): TextStyle = when (key) {
        TypographyKey.HeadlineSmall -> typography.headlineSmall
        TypographyKey.BodyMedium -> typography.bodyMedium
        TypographyKey.LabelLarge -> typography.labelLarge
    }
}

object ContentColors {
    @JvmField val local = compositionLocalOf { Color.Black }
}

object ContentStyle {
    @JvmField val localTextStyle = compositionLocalOf { TextStyle.Default }

    /** Composes [content] with [color] (a packed Color) as content colour and [style] as text style. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(color: Long, style: TextStyle, content: Any, composer: Composer, changed: Int) {
        composer.startProviders(arrayOf(ContentColors.local provides Color(color.toULong()), localTextStyle provides style))
        (content as (Composer, Int) -> Any?)(composer, 0)
        composer.endProviders()
    }
}

/** A dialog slot: kind 0 the icon, centred with space below; any other kind the text, with space below. */
class ContentSlotLambda(private val content: (Any?, Any?) -> Any?, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val slot = content as @Composable () -> Unit
        val body: @Composable () -> Unit = {
            if (kind == 0) {
                Box(Modifier.fillMaxWidth().padding(bottom = 16.dp), contentAlignment = Alignment.Center) { slot() }
            } else {
                Box(Modifier.padding(bottom = 24.dp)) { slot() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
