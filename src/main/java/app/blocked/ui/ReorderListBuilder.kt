/*
 * Fills a LazyColumn for the blocked list, choosing placeholder rows, no rows, an empty-state
 * pair, or one keyed row per item from the flag and list it was built with. As a Function1 over
 * LazyListScope it is passed directly as LazyColumn content. Item rows are drawn by
 * ReorderItem.content, using the selection, drag and haptic objects held here.
 */
package app.blocked.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.blocked.model.BlockedItem
import kotlinx.collections.immutable.ImmutableList

class ReorderListBuilder(
    val showPlaceholder: Boolean,
    val placeholderContent: () -> Unit,
    val items: ImmutableList<BlockedItem>?,
    val emptyContent: () -> Unit,
    val selectedIds: MutableState<Set<Long>>,
    val onItemClick: (BlockedItem) -> Unit,
    val onItemDrag: (BlockedItem) -> Unit,
    val isReordering: State<Boolean>,
    val onDragUpdate: (BlockedItem) -> Unit,
    val canDrag: MutableState<Pair<Long, Float?>>,
    val dragController: MutableLongState,
    val selectionState: MutableState<Boolean>,
    val hapticFeedback: HapticFeedback,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Branches are tried in order: placeholder rows appear whenever showPlaceholder is false,
        // even if items exist. A null list then adds no rows, and an empty list adds a header and
        // a message. The last branch is reached only with showPlaceholder true and a non-empty
        // list.
        when {
            !showPlaceholder -> {
                lazyListScope.item {
                    PlaceholderHeader()
                }
                lazyListScope.item {
                    PlaceholderMessage(placeholderContent)
                }
            }

            items == null -> {}
            items.isEmpty() -> {
                lazyListScope.item {
                    EmptyHeader()
                }
                lazyListScope.item {
                    EmptyMessage(emptyContent)
                }
            }

            showPlaceholder && !items.isEmpty() -> {
                val itemCount = items.size

                // Keys are item ids, so each row's remembered state follows its item when the
                // order changes; ids must be unique, as lazy lists reject duplicate keys. items
                // serves both as the row source and as the drag order. The canDrag pair and
                // selectionState fill ReorderItem's drag-offset and can-drag slots.
                lazyListScope.items(
                    count = itemCount,
                    key = { index -> items[index].id },
                    contentType = { null },
                    itemContent = ReorderItem(
                        items,
                        selectedIds,
                        onItemClick,
                        onItemDrag,
                        isReordering,
                        items,
                        onDragUpdate,
                        canDrag,
                        dragController,
                        selectionState,
                        hapticFeedback,
                    ).content,
                )
            }
        }
    }
}
