/*
 * Bundles the screen's content lambdas, visibility and drag flags, the item list and the item
 * callbacks into one object so they travel together, and renders them as a composable by calling
 * UiComponents.BlockedListScreen with every value in declaration order.
 */
package app.blocked.ui

import androidx.compose.runtime.Composable
import app.blocked.model.BlockedItem
import app.blocked.screen.UiComponents
import kotlinx.collections.immutable.ImmutableList

class ReorderContent(
    val onHeaderContent: () -> Unit,
    val onBodyContent: () -> Unit,
    val onTopBarContent: () -> Unit,
    val onBottomContent: () -> Unit,
    val onFooterContent: () -> Unit,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isDragging: Boolean,
    val onDragUpdate: (BlockedItem) -> Unit,
    val hasItems: Boolean,
    val onItemClick: (BlockedItem) -> Unit,
    val items: ImmutableList<BlockedItem>?,
    val onDragStart: (BlockedItem) -> Unit,
    val onDragEnd: (BlockedItem) -> Unit,
    val onSelectAll: (BlockedItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments bind by position, so this order must match BlockedListScreen's parameters;
        // swapping two lambdas of the same type would still compile but wire the wrong handler.
        UiComponents.BlockedListScreen(
            onHeaderContent,
            onBodyContent,
            onTopBarContent,
            onBottomContent,
            onFooterContent,
            isVisible,
            isEnabled,
            isDragging,
            onDragUpdate,
            hasItems,
            onItemClick,
            items,
            onDragStart,
            onDragEnd,
            onSelectAll,
        )
    }
}
