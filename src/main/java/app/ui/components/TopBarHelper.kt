/*
 * Draws a top bar's actions in Compose. Actions that may stay in the bar fill it up to a limit,
 * each as a tinted clickable icon or as its label. The rest sit behind a "more" entry, and the
 * caller holds and toggles whether that entry is expanded through a callback.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.topbar.OverflowMode
import app.ui.topbar.TopBarAction
import kotlinx.collections.immutable.ImmutableList
import org.priroto.phone.R

object TopBarHelper {
    /**
     * Up to [maxVisible] actions go in the bar (as their icon, or their label), the rest and those
     * that always overflow behind the "more" button; [expanded] shows them below it.
     */
    @Composable
    fun render(actions: ImmutableList<TopBarAction>, maxVisible: Int, expanded: Boolean, color: Color, onExpandedChange: (Boolean) -> Unit) {
        // This keeps list order: with maxVisible 2 and actions A, B (always overflow), C and D,
        // the bar gets A and C.
        val inBar = actions.filter { it.overflowMode != OverflowMode.ALWAYS_OVERFLOW }.take(maxVisible)
        // Everything not in the bar overflows, so B and D in that example; list subtraction keeps
        // the original order.
        val overflow = actions - inBar.toSet()
        val style = TextStyle(color = color)
        inBar.forEach { action ->
            val label = stringResource(action.labelRes)
            val icon = action.icon
            if (icon != null) {
                Image(rememberVectorPainter(icon), label, Modifier.clickable(onClick = action.onClick).padding(8.dp).size(24.dp), colorFilter = ColorFilter.tint(color))
            } else {
                BasicText(label, Modifier.clickable(onClick = action.onClick).padding(8.dp), style = style)
            }
        }
        // The "more" entry appears only when at least one action overflows; tapping it flips the
        // state that the caller passes back in as expanded.
        if (overflow.isNotEmpty()) {
            Column {
                BasicText(stringResource(R.string.more_options), Modifier.clickable { onExpandedChange(!expanded) }.padding(8.dp), style = style)
                if (expanded) {
                    overflow.forEach { action ->
                        BasicText(
                            stringResource(action.labelRes),
                            Modifier.clickable {
                                // The menu is collapsed before the action runs, so choosing an
                                // entry also closes the list.
                                onExpandedChange(false)
                                action.onClick()
                            }.padding(8.dp),
                            style = style,
                        )
                    }
                }
            }
        }
    }
}
