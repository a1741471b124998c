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
}
