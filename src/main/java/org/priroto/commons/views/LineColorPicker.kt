package org.priroto.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of colour cells (built once by ActionLambda kind 26); the selected one is raised. */
class LineColorPicker(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField var colors: ArrayList<Int> = ArrayList()
    @JvmField var viewWidth = 0
    @JvmField var colorsInitialized = false
    @JvmField var lastColorIndex = -1

    fun selectColorAt(index: Int, callListener: Boolean) {
        for (i in 0 until childCount) {
            val selected = i == index
            getChildAt(i).scaleY = if (selected) 1f else 0.6f
        }
        lastColorIndex = index
    }
}
