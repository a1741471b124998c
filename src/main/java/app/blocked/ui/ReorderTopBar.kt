/*
 * Renders the blocked-numbers top bar from three actions, with the import and export actions
 * always placed in the overflow menu. It passes them, together with the overflow menu's open
 * state, to TopBarHelper.render.
 */
package app.blocked.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.ui.components.TopBarHelper
import app.ui.topbar.OverflowMode
import app.ui.topbar.TopBarAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.priroto.phone.R

class ReorderTopBar(
    val titleResId: Color,
    val onSearchClick: () -> Unit,
    val onMoreClick: () -> Unit,
    val onOverflowAction: () -> Unit,
) {
    val content: @Composable RowScope.() -> Unit = {
        val actions: ImmutableList<TopBarAction> = remember {
            listOf(
                TopBarAction(R.string.add_a_blocked_number, com.bumptech.glide.d_2.o(), onClick = onSearchClick),
                TopBarAction(R.string.import_blocked_numbers, overflowMode = OverflowMode.ALWAYS_OVERFLOW, onClick = onMoreClick),
                TopBarAction(R.string.export_blocked_numbers, overflowMode = OverflowMode.ALWAYS_OVERFLOW, onClick = onOverflowAction),
            ).toImmutableList()
        }
        val menuExpanded = remember { mutableStateOf(false) }
        val expanded = menuExpanded.value
        val onExpandedChange: (Boolean) -> Unit = remember {
            { menuExpanded.value = it }
        }

        TopBarHelper.render(
            actions,
            2,
            expanded,
            titleResId,
            onExpandedChange,
        )
    }
}
