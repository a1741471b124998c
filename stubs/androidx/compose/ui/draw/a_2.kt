// Stand-in for Compose ui's draw modifier statics (drawWithCache) under the name R8 gave them.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun f(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> DrawResult): Modifier = modifier.drawWithCache(onBuildDrawCache)

    /** clip(shape) */
    @JvmStatic
    fun b(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
}
