/*
 * Wraps a stored composable, containerColor, as a content lambda. It skips its group when nothing
 * changed, and otherwise calls containerColor with the two stored Longs wrapped as Colors.
 */
package ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import appearance.Appearance
import appearance.DefaultAppearance
import decoration.Decoration

class StyledContentLambda(
    val containerColor: (androidx.compose.ui.graphics.Color, Decoration, Appearance, Int, Float, androidx.compose.ui.graphics.Color, Composer, Int) -> Unit,
    val borderColor: Long,
    val indicatorHeight: Decoration,
    indicatorColor: DefaultAppearance,
    val contentColor: Int,
    val indicatorWidth: Float,
    val itemColor: Long
) : (Composer, Int) -> Unit {

    /**
     * The constructor takes a DefaultAppearance but keeps it typed as Appearance, the type
     * containerColor expects.
     */
    val indicatorColor: Appearance = indicatorColor

    override fun invoke(composer: Composer, flags: Int) {
        // Masking keeps bits 0, 1 and 3. For flags 6, 6 and 0xb is 2, so a skipping composer jumps
        // past the whole group.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trailing 0 passes no changed flags, so the callee cannot treat any argument as
            // unchanged.
            containerColor(
                Color(borderColor),
                indicatorHeight,
                indicatorColor,
                contentColor,
                indicatorWidth,
                Color(itemColor),
                composer,
                0
            )
        }
    }
}
