/*
 * Builds the composable for one row of the reorderable blocked list. Given an index, it looks up
 * the item and checks whether its id is in the shared selection set. It then stacks a semantics
 * modifier, drag handlers when dragging is allowed, and, while reordering, a click handler, and
 * passes the result to UiComponents.SelectableRow. The selection set, drag offsets and drag
 * controller are MutableStates passed in from outside, so a write from any row is visible to every
 * row and to the list.
 */
package app.blocked.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.blocked.model.BlockedItem
import app.blocked.screen.UiComponents
import app.ui.gesture.DragHandlers
import kotlinx.collections.immutable.ImmutableList

class ReorderItem(
    val items: List<BlockedItem>,
    val selectedIds: MutableState<Set<Long>>,
    val onItemClick: (BlockedItem) -> Unit,
    val onItemDrag: (BlockedItem) -> Unit,
    val isReordering: State<Boolean>,
    val dragOrder: ImmutableList<BlockedItem>,
    val onDragUpdate: (BlockedItem) -> Unit,
    val dragOffsets: MutableState<Pair<Long, Float?>>,
    val dragController: MutableLongState,
    val canDrag: MutableState<Boolean>,
    val hapticFeedback: HapticFeedback,
) {
    /**
     * Used as LazyListScope item content; the index must lie within items, or items[index] throws.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        val isSelected = item.id in selectedIds.value
        val itemModifier = androidx.compose.foundation.lazy.a_2.a(this)
        val semanticsProperties: SemanticsPropertyReceiver.() -> Unit =
            remember(selectedIds, item) {
                { applyItemSemantics(isReordering, selectedIds, item) }
            }
        val semanticsModifier = itemModifier.semantics(
            mergeDescendants = false,
            properties = semanticsProperties,
        )
        val dragDisabled =
            UiComponents.isDragDisabled(isReordering)
        val dragModifier = if (!dragDisabled) {
            // Keyed on item, dragOrder and selection, so recompositions reuse one lambda instance
            // until one of those changes; startReorderDrag gets the shared offset and controller
            // holders, not snapshots of their values.
            val onDragStarted: () -> Unit = remember(item, dragOrder, selectedIds) {
                { startReorderDrag(item, dragOffsets, dragController, dragOrder, selectedIds) }
            }
            // Reports the item to onDragUpdate when the drag stops; the callback is a key too, so
            // a replaced callback is picked up.
            val onDragStopped: () -> Unit = remember(onDragUpdate, item) {
                { onDragUpdate(item) }
            }
            kotlin.jvm.internal.i_2.o(
                Modifier,
                DragHandlers(null, null, null, onDragStarted, null, onDragStopped, true),
            )
        } else {
            // When UiComponents.isDragDisabled reports true, the row gets no drag handlers from
            // here.
            Modifier
        }
        val rowModifier = semanticsModifier.then(dragModifier)

        // While reordering, a tap toggles the item's selection.
        val clickModifier = if (isReordering.value) {
            val interactionSource = com.google.gson.internal.d_2.x()
            // Taps and long presses are switched off while canDrag is true.
            val enabled = !canDrag.value
            val onLongClick = {
                onItemLongClick(dragOrder, index, hapticFeedback, selectedIds)
            }
            // Keyed on isSelected so the lambda is rebuilt after each toggle; with a stale flag,
            // adding an id that is already present would do nothing. Example: selection {3}, item
            // id 5: the first tap gives {3, 5}, and the rebuilt lambda then removes it, giving
            // {3}.
            val onClick: () -> Unit = remember(isSelected, selectedIds, item) {
                {
                    // Assigns a new set instead of changing the old one, so the MutableState sees
                    // a different value and recomposes readers.
                    selectedIds.value = if (isSelected) {
                        selectedIds.value - item.id
                    } else {
                        selectedIds.value + item.id
                    }
                }
            }
            Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onLongClick = onLongClick,
                onClick = onClick,
            )
        } else {
            Modifier
        }

        UiComponents.SelectableRow(
            rowModifier.then(clickModifier),
            item,
            onItemClick,
            onItemDrag,
            isSelected,
        )
    }
}
