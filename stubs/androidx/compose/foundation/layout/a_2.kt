// Stand-in for foundation-layout's padding and size modifier statics (PaddingKt, SizeKt) under the name R8 gave them.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** padding(paddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** defaultMinSize(minWidth, minHeight); bit 1 of [defaults] leaves minWidth unspecified. */
    @JvmStatic
    fun k(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth), Dp(minHeight))

    /** fillMaxWidth() */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * Flow layout intrinsic size. [mode] 2 gives the main-axis size of all children in one line (each measured by
     * [mainSize] with [available] cross space, joined by [spacing]); any other mode gives the cross-axis size when the
     * children wrap into lines of at most [available] main-axis space (line height by [crossSize]). [orientation] is
     * carried by the selectors themselves.
     */
    @JvmStatic
    fun c(children: List<Any?>, mainSize: Function2<Any?, Any?, Any?>, crossSize: Function2<Any?, Any?, Any?>, available: Int, spacing: Int, orientation: Int, mode: Int): Int {
        if (children.isEmpty()) return 0
        if (mode == 2) return children.sumOf { mainSize(it, available) as Int } + spacing * (children.size - 1)
        var total = 0
        var lineMain = 0
        var lineCross = 0
        for (child in children) {
            val main = mainSize(child, Int.MAX_VALUE) as Int
            val cross = crossSize(child, main) as Int
            if (lineMain > 0 && lineMain + spacing + main > available) {
                total += lineCross
                lineMain = 0
                lineCross = 0
            }
            lineMain += if (lineMain > 0) spacing + main else main
            lineCross = maxOf(lineCross, cross)
        }
        return total + lineCross
    }
    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
