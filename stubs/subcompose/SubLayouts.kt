// Stand-in for ui's SubcomposeLayoutState and SubcomposeLayout(state, modifier, measurePolicy) as the decompiled code
// calls them with a composer.
package subcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

typealias SubLayoutState = SubcomposeLayoutState

object SubLayouts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layout(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Any, composer: Composer, changed: Int, defaults: Int) {
        // Ignores changed and defaults; the body always gets 1, where generated code passes the
        // caller's change bits.
        val body: @Composable () -> Unit = {
            SubcomposeLayout(state, modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
