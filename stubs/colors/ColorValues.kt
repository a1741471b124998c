// Stands in for Compose's Color constants under an R8 name.
package colors

import androidx.compose.ui.graphics.Color

object ColorValues {
    val clear: Color = Color.Transparent
}
