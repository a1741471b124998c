// Stand-in for foundation's LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) as the decompiled code calls
// it with a composer.
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

object LayoutComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layout(itemProvider: () -> Any?, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            LazyLayout(itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState, measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
