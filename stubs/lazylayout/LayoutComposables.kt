// Stand-in for foundation's LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) and its prefetcher step (the
// prefetch state gets a handle provider over the item content factory and subcompose state while composed) as the
// decompiled code calls them with a composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.rememberDefaultPrefetchScheduler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.unit.Constraints
import app.contacts.ItemContentFactory

object LayoutComposables {
    /**
     * [changed] and [defaults] are ignored, and the body always gets a changed value of 1, whereas
     * the library composable reads them to skip unchanged calls.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layout(itemProvider: () -> Any?, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            LazyLayout(itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState, measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * [changed] is ignored here too.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun prefetcher(prefetchState: LazyLayoutPrefetchState, factory: ItemContentFactory, subcomposeState: SubcomposeLayoutState, composer: Composer, changed: Int) {
        val itemFactory = factory.real as LazyLayoutItemContentFactory
        val body: @Composable () -> Unit = {
            val scheduler = prefetchState.prefetchScheduler ?: rememberDefaultPrefetchScheduler()
            DisposableEffect(prefetchState, itemFactory, subcomposeState, scheduler) {
                prefetchState.prefetchHandleProvider = PrefetchHandleProvider(itemFactory, subcomposeState, scheduler)
                onDispose { prefetchState.prefetchHandleProvider = null }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
