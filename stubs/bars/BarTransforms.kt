// Stands in for Accompanist's BlackScrimmed colour transform under an R8 name: a light bar colour
// behind dark icons that the system cannot show gets a black scrim.
package bars

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object BarTransforms {
    val lightContent: (Color) -> Color = { original -> Color.Black.copy(alpha = 0.3f).compositeOver(original) }
}
