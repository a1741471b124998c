/*
 * Stores every argument for StyledItem and replays them when composed, ignoring the incoming
 * flags. The changed flags come from i with bit 0 forced through updateChangedFlags, and
 * valueContainer is passed as the final argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import appearance.Appearance
import components.StyledItem
import decoration.Decoration

class ParamsContentLambda(
    val interactionSource: Modifier,
    val onClick: (Any, Any, Any) -> Unit,
    val modifier: (Any, Any, Any) -> Unit,
    val backgroundColor: Long,
    val border: Decoration,
    val topL: Appearance,
    val topR: Int,
    val bottomL: Float,
    val bottomR: Long,
    val isSelected: () -> Unit,
    val i: Int,
    val valueContainer: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are positional, so their order must follow StyledItem's parameter list,
        // whatever the field names say.
        StyledItem(
            interactionSource,
            onClick,
            modifier,
            backgroundColor,
            border,
            topL,
            topR,
            bottomL,
            bottomR,
            isSelected,
            composer,
            updateChangedFlags(i or 1),
            valueContainer
        )
    }
}
