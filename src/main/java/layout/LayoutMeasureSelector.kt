/*
 * Provides seventeen shared selectors, one per variant. Variant 0 turns a size and a layout
 * direction into a start offset. Every other variant forwards an intrinsic measurable and a size
 * to one of the four intrinsic measurement queries, and FlowLayoutFunction passes these selectors
 * to a_2.c in pairs.
 */
package layout

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.IntrinsicMeasurable
import kotlin.math.roundToInt

class LayoutMeasureSelector(private val variant: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            // A size of 120 gives 0 left to right and 120 right to left, because the bias is -1 or
            // 1 and the offset is (1 + bias) times half the size.
            val size = (p1 as Number).toInt()
            p2 as LayoutDirection
            // Start bias, mirrored for right-to-left layouts
            val bias = if (p2 != LayoutDirection.Ltr) -1.0f * -1 else -1.0f
            ((1 + bias) * (size / 2.0f)).roundToInt()
        }
        else -> measure(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
    }

    /**
     * The argument is the opposite dimension, as the Compose intrinsic queries take it: a height
     * for width queries and a width for height queries. Variant 0, variant 16 and any other
     * unlisted variant fall through to minIntrinsicWidth, though variant 0 never reaches here
     * through invoke.
     */
    fun measure(p: IntrinsicMeasurable, i: Int): Int = when (variant) {
        1 -> p.minIntrinsicWidth(i)
        2 -> p.minIntrinsicHeight(i)
        3 -> p.minIntrinsicHeight(i)
        4 -> p.minIntrinsicWidth(i)
        5 -> p.maxIntrinsicWidth(i)
        6 -> p.minIntrinsicHeight(i)
        7 -> p.maxIntrinsicHeight(i)
        8 -> p.minIntrinsicWidth(i)
        9 -> p.minIntrinsicWidth(i)
        10 -> p.minIntrinsicHeight(i)
        11 -> p.minIntrinsicHeight(i)
        12 -> p.minIntrinsicWidth(i)
        13 -> p.maxIntrinsicWidth(i)
        14 -> p.minIntrinsicHeight(i)
        15 -> p.maxIntrinsicHeight(i)
        else -> p.minIntrinsicWidth(i)
    }

    companion object {
        @JvmField val startAlignment = LayoutMeasureSelector(0)
        @JvmField val startTop = LayoutMeasureSelector(1)
        @JvmField val startBottom = LayoutMeasureSelector(2)
        @JvmField val centerTop = LayoutMeasureSelector(3)
        @JvmField val centerCenter = LayoutMeasureSelector(4)
        @JvmField val centerBottom = LayoutMeasureSelector(5)
        @JvmField val endTop = LayoutMeasureSelector(6)
        @JvmField val endCenter = LayoutMeasureSelector(7)
        @JvmField val endBottom = LayoutMeasureSelector(8)
        @JvmField val topStart = LayoutMeasureSelector(9)
        @JvmField val topCenter = LayoutMeasureSelector(10)
        @JvmField val topEnd = LayoutMeasureSelector(11)
        @JvmField val bottomStart = LayoutMeasureSelector(12)
        @JvmField val bottomCenter = LayoutMeasureSelector(13)
        @JvmField val bottomEnd = LayoutMeasureSelector(14)
        @JvmField val spaceStart = LayoutMeasureSelector(15)
        @JvmField val spaceEnd = LayoutMeasureSelector(16)
    }
}
