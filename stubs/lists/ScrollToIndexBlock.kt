// Stand-in for the body of foundation's LazyListState.scrollToItem (index and offset in the item) under the name the
// decompiled code uses.
package lists

import androidx.compose.foundation.lazy.LazyListState

class ScrollToIndexBlock(@JvmField val state: LazyListState, @JvmField val index: Int, @JvmField val offset: Int, completion: Any?)
