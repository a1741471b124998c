// Stand-in for the lazy-list helper that finds the key of the visible item under a pointer position.
package gridkeys

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset

object GridKeyLookup {
    /** The key of the visible item whose span along the list holds [position], or null. */
    @JvmStatic
    fun itemKeyAt(state: LazyListState, position: Offset): Number? {
        val y = position.y.toInt()
        return state.layoutInfo.visibleItemsInfo.firstOrNull { y >= it.offset && y < it.offset + it.size }?.key as? Number
    }
}
