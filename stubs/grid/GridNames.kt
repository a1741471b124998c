// Stand-in names for foundation's lazy-list state and layout info as the decompiled drag-selection code names them.
package grid

typealias GridScrollState = androidx.compose.foundation.lazy.LazyListState
typealias GridLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
