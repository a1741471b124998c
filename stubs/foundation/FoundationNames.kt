// Stand-in for R8-outlined steps of Compose's Layout() and for foundation's scroll and container-draw elements under the names the decompiled code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode

typealias ScrollPosition = ScrollState

object Outlines {
    /** Materializes the node's modifier, then opens the group of its content. */
    @Suppress("UNCHECKED_CAST")
    fun invokeContent(composer: Composer, content: Any, sameComposer: Composer, changed: Int, key: Int) {
        (content as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit)(SkippableUpdater(composer), sameComposer, changed)
        composer.startReplaceableGroup(key)
    }

    fun join(first: String, separator: String, second: String): String = first + separator + second
}

/** verticalScroll's element: [state] scrolled, not reversed, flinging by default. */
class ScrollElement(val state: ScrollState, val flingBehavior: Any?, val reverseScrolling: Boolean, val isVertical: Boolean) : Modifier.Element

/** Draws the container's outline at [size]. */
class ContainerDrawElement(val size: Long, val outline: Shape) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawBehind { }
}
