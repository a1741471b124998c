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

    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
