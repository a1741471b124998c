// Stand-in helper for e7.f_2.e: a horizontal divider line, composed with the caller's composer.
package e7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Divider {
    @JvmStatic
    fun draw(modifier: Modifier, thickness: Float, color: Long, composer: Composer) {
        // Here colour 0L (transparent) turns light gray; Material3 keeps it, defaulting to
        // outlineVariant.
        val body: @Composable () -> Unit = {
            Box(modifier.fillMaxWidth().height(if (thickness > 0f) thickness.dp else 1.dp).background(if (color != 0L) Color(color.toULong()) else Color.LightGray))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
