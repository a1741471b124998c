// Stand-ins for library composables the decompiled restart lambdas in ui.compose2 and components re-enter (their bodies are lost): they draw nothing.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import appearance.Appearance
import decoration.Decoration

fun StyledItem(
    modifier: Modifier, title: (Any, Any, Any) -> Unit, actions: (Any, Any, Any) -> Unit, containerColor: Long, decoration: Decoration,
    appearance: Appearance, count: Int, fraction: Float, contentColor: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
}

object AppLauncher {
    @JvmStatic
    fun content(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, padding: androidx.compose.foundation.layout.PaddingValues,
                value: Int, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    }
}
