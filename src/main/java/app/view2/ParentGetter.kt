/*
 * Maps a ViewParent to its own parent, or to null when it has none.
 */
package app.view2

import android.view.ViewParent

object ParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(viewParent: ViewParent): ViewParent? {
        return viewParent.getParent()
    }
}
