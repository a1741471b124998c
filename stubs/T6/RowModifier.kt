// Stand-in helper for T6.c_2.x: a list row's modifier (full width, horizontal padding).
package T6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object RowModifier {
    @JvmStatic
    fun of(modifier: Modifier): Modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)
}
