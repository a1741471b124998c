// Stands in for Accompanist's SystemUiController (setStatusBarColor / setNavigationBarColor)
// under the names R8 gave it.
package bars

import androidx.compose.ui.graphics.Color

interface BarsController {
    fun tintTop(color: Color, darkIcons: Boolean, transform: (Color) -> Color)

    fun tintBottom(color: Color, darkIcons: Boolean, contrastEnforced: Boolean, transform: (Color) -> Color)
}
