/*
 * Resolves view-tree lookups through one function type whose kind picks the behaviour: kinds 0 and
 * 2 return the parent view, kind 1 reads a LifecycleOwner from a view tag, and any other kind
 * reads a ViewModelStoreOwner tag.
 */
package androidx.lifecycle

import android.view.View

// Shared view-tree lookups: kind picks either the parent view or a tagged owner.
class ViewTreeLookup(@JvmField val kind: Int) : (View) -> Any? {
    override fun invoke(p1: View): Any? = when (kind) {
        0 -> parentOf(p1)
        1 -> p1.getTag(2131297512) as? LifecycleOwner
        2 -> parentOf(p1)
        else -> p1.getTag(2131297515) as? ViewModelStoreOwner
    }

    /**
     * Yields null when the parent is not itself a View.
     */
    fun parentOf(view: View): View? = view.parent as? View

    companion object {
        @JvmField
        val PARENT_OF_CURRENT: ViewTreeLookup = ViewTreeLookup(0)

        @JvmField
        val PARENT_VIEW_MODEL_STORE_OWNER: ViewTreeLookup = ViewTreeLookup(1)

        @JvmField
        val PARENT_OF_VIEW: ViewTreeLookup = ViewTreeLookup(2)

        @JvmField
        val VIEW_MODEL_STORE_OWNER_TAG: ViewTreeLookup = ViewTreeLookup(3)
    }
}
