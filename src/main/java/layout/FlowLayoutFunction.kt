/*
 * Maps each of eight variants to a fixed argument set for a_2.c: the children, two
 * LayoutMeasureSelector instances, the maximum width and height, and two integer flags. The
 * companion holds one shared instance per variant. The two invoke overloads give the same results,
 * one typed and one through the untyped Function3 interface.
 */
package layout

import androidx.compose.foundation.layout.a_2
import layout.LayoutMeasureSelector.Companion.bottomCenter
import layout.LayoutMeasureSelector.Companion.bottomEnd
import layout.LayoutMeasureSelector.Companion.bottomStart
import layout.LayoutMeasureSelector.Companion.centerBottom
import layout.LayoutMeasureSelector.Companion.centerCenter
import layout.LayoutMeasureSelector.Companion.centerTop
import layout.LayoutMeasureSelector.Companion.endBottom
import layout.LayoutMeasureSelector.Companion.endCenter
import layout.LayoutMeasureSelector.Companion.endTop
import layout.LayoutMeasureSelector.Companion.spaceEnd
import layout.LayoutMeasureSelector.Companion.spaceStart
import layout.LayoutMeasureSelector.Companion.startBottom
import layout.LayoutMeasureSelector.Companion.startTop
import layout.LayoutMeasureSelector.Companion.topCenter
import layout.LayoutMeasureSelector.Companion.topEnd
import layout.LayoutMeasureSelector.Companion.topStart

class FlowLayoutFunction(private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant v passes selectors 2v+1 and 2v+2, so variant 2 passes centerBottom
     * (maxIntrinsicWidth) and endTop (minIntrinsicHeight). The first flag is 1 for variants 0 to 3
     * and 2 for variants 4 to 7; the second flag is 2 for even variants and 1 for odd ones. Any
     * variant above 6 or below 0 takes the last branch.
     */
    operator fun invoke(children: List<Any?>, maxWidth: Int, maxHeight: Int): Any? = when (variant) {
        0 -> a_2.c(children, startTop, startBottom, maxWidth, maxHeight, 1, 2)
        1 -> a_2.c(children, centerTop, centerCenter, maxWidth, maxHeight, 1, 1)
        2 -> a_2.c(children, centerBottom, endTop, maxWidth, maxHeight, 1, 2)
        3 -> a_2.c(children, endCenter, endBottom, maxWidth, maxHeight, 1, 1)
        4 -> a_2.c(children, topStart, topCenter, maxWidth, maxHeight, 2, 2)
        5 -> a_2.c(children, topEnd, bottomStart, maxWidth, maxHeight, 2, 1)
        6 -> a_2.c(children, bottomCenter, bottomEnd, maxWidth, maxHeight, 2, 2)
        else -> a_2.c(children, spaceStart, spaceEnd, maxWidth, maxHeight, 2, 1)
    }

    /**
     * p1 must be a List, and p2 and p3 may be any Number, truncated by toInt so that 12.9 becomes
     * 12; other types throw ClassCastException before a_2.c is reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        0 -> a_2.c(p1 as List<Any?>, startTop, startBottom, (p2 as Number).toInt(), (p3 as Number).toInt(), 1, 2)
        1 -> a_2.c(p1 as List<Any?>, centerTop, centerCenter, (p2 as Number).toInt(), (p3 as Number).toInt(), 1, 1)
        2 -> a_2.c(p1 as List<Any?>, centerBottom, endTop, (p2 as Number).toInt(), (p3 as Number).toInt(), 1, 2)
        3 -> a_2.c(p1 as List<Any?>, endCenter, endBottom, (p2 as Number).toInt(), (p3 as Number).toInt(), 1, 1)
        4 -> a_2.c(p1 as List<Any?>, topStart, topCenter, (p2 as Number).toInt(), (p3 as Number).toInt(), 2, 2)
        5 -> a_2.c(p1 as List<Any?>, topEnd, bottomStart, (p2 as Number).toInt(), (p3 as Number).toInt(), 2, 1)
        6 -> a_2.c(p1 as List<Any?>, bottomCenter, bottomEnd, (p2 as Number).toInt(), (p3 as Number).toInt(), 2, 2)
        else -> a_2.c(p1 as List<Any?>, spaceStart, spaceEnd, (p2 as Number).toInt(), (p3 as Number).toInt(), 2, 1)
    }

    /**
     * These eight instances are shared, and each holds nothing but its variant, so they carry no
     * other state.
     */
    companion object {
        @JvmField val horizontalMinWidth = FlowLayoutFunction(0)
        @JvmField val horizontalMinHeight = FlowLayoutFunction(1)
        @JvmField val horizontalMaxWidth = FlowLayoutFunction(2)
        @JvmField val horizontalMaxHeight = FlowLayoutFunction(3)
        @JvmField val verticalMinWidth = FlowLayoutFunction(4)
        @JvmField val verticalMinHeight = FlowLayoutFunction(5)
        @JvmField val verticalMaxWidth = FlowLayoutFunction(6)
        @JvmField val verticalMaxHeight = FlowLayoutFunction(7)
    }
}
