// Stand-in for members of foundation's lazy-list internals under the names the decompiled app.contacts lambdas use
// (LazyListState's first index and offset, the item provider's count, IntervalList.Interval's start, DefaultLazyKey).
package app.contacts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun LazyListState.scrollOffset(): Int = firstVisibleItemScrollOffset
fun LazyListState.firstIndex(): Int = firstVisibleItemIndex
fun LazyListState.canScrollForward(): Boolean = canScrollForward
fun LazyLayoutItemProvider.itemCount(): Int = itemCount

typealias IntervalEntry = IntervalList.Interval<*>
val IntervalList.Interval<*>.start: Int get() = startIndex

/** The key of an item that names none: its index. */
fun DefaultKey(index: Int): Any = getDefaultLazyLayoutKey(index)

/** The keys of the items near the visible range (NearestRangeKeyIndexMap's key array), from index [offset] on. */
class KeyIndexCache(@JvmField val offset: Int, size: Int) {
    @JvmField val keys = arrayOfNulls<Any?>(size)
}

typealias PrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
