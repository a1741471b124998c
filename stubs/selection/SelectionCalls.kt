// Stand-in for foundation and ui-geometry members the decompiled drag-selection code calls under other names (layoutInfo, viewportSize, Offset.y); extensions in its package.
package selection

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.viewport: IntSize get() = viewportSize

fun Offset.Companion.y(position: Offset): Float = position.y
