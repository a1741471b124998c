// Stand-in for Compose foundation's RoundedCornerShape(size: Dp) under the name R8 gave it (the size in dp as a plain float).
package H

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
