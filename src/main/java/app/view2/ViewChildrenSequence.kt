/*
 * Exposes a ViewGroup's children as a Sequence, creating a fresh iterator for each iteration. Kind
 * 0 uses a ViewChildrenIterator starting at index 0, and other kinds wrap the iterator of
 * i_2.p(viewGroup).
 */
package app.view2

import android.view.View
import android.view.ViewGroup

class ViewChildrenSequence(
    private val viewGroup: ViewGroup,
    private val kind: Int
) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        return when (kind) {
            0 -> ViewChildrenIterator(0, viewGroup)
            else -> IteratorWrapper(kotlin.jvm.internal.i_2.p(viewGroup).iterator())
        }
    }
}
