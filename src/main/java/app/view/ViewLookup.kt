/*
 * Function object that returns a view's parent when that parent is a View (kind 0), or the
 * ViewTagHolder stored in the view's tag under a fixed resource id (other kinds), and null
 * otherwise.
 */
package app.view

import android.view.View

class ViewLookup(val kind: Int) : (View) -> Any? {

    override fun invoke(view: View): Any? = if (kind == 0) view.parent as? View else view.getTag(2131297514) as? ViewTagHolder

    companion object {
        val parentFinder = ViewLookup(0)
        val tagFinder = ViewLookup(1)
    }
}
