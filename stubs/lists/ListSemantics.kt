// Stand-in for foundation's lazy-list semantic state (LazyLayoutSemanticState for a LazyListState) under the name the
// decompiled lambdas use; state is the list's real LazyListState.
package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class ListSemantics(@JvmField val state: LazyListState)

typealias ListItemProvider = LazyLayoutItemProvider
typealias ListInterval = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
