package org.priroto.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/** The picker's path crumbs in a horizontal row; firstItemLeft keeps the first crumb's offset. */
class Breadcrumbs(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    @JvmField val itemsLayout: LinearLayout = LinearLayout(context)
    @JvmField var firstItemLeft = 0

    init {
        addView(itemsLayout)
    }

    /** Who gets crumb clicks (OnClickDispatcher), and the path of the last crumb. */
    @JvmField var listener: app.listeners.ClickTarget? = null
    @JvmField var currentPath = ""

    /** A click on the current path's crumb scrolls the row to that crumb. */
    fun onCurrentPathClicked() {
        val last = itemsLayout.getChildAt(itemsLayout.childCount - 1) ?: return
        smoothScrollTo(last.left, 0)
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
