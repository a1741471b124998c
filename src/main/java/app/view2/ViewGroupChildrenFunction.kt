/*
 * Returns an iterator over a view's children when the view is a ViewGroup, and null for any other
 * View.
 */
package app.view2

import android.view.View
import android.view.ViewGroup

object ViewGroupChildrenFunction : (View) -> Iterator<View>? {
    override fun invoke(view: View): Iterator<View>? {
        return (view as? ViewGroup)?.let { kotlin.jvm.internal.i_2.p(it).iterator() }
    }
}
