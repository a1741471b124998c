/*
 * Hosts the blocked list. The content lambda creates the scroll state plus shared auto-scroll,
 * drag and drag-controller state. It starts coroutines that react to the auto-scroll speed and to
 * the drag controller. When the list has items, it adds a pointer detector handed the selection,
 * auto-scroll speed and a drag update callback. It then renders a LazyColumn whose rows come from
 * ReorderListBuilder, built with the same state objects, so the rows and the detector share one
 * state.
 */
package app.blocked.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import app.blocked.model.BlockedItem
import app.ui.theme.LocalDimensions
import kotlinx.collections.immutable.ImmutableList

class ReorderScaffold(
    val items: ImmutableList<BlockedItem>?,
    val hapticFeedback: HapticFeedback,
    val selectedIds: MutableState<Set<Long>>,
    val isReordering: Boolean,
    val onDragStart: () -> Unit,
    val onDragEnd: () -> Unit,
    val onItemClick: (BlockedItem) -> Unit,
    val onDragUpdate: (BlockedItem) -> Unit,
    val canDrag: State<Boolean>,
    val onSelectAll: (BlockedItem) -> Unit,
) {
    val content: @Composable BoxScope.(PaddingValues) -> Unit = { paddingValues ->
        val listState = rememberLazyListState()

        val autoScrollSpeed = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(autoScrollSpeed.floatValue) {
            runAutoScroll(autoScrollSpeed, listState)
        }
        val isDragging = remember { mutableStateOf(false) }
        val dragOffsets = remember { mutableStateOf<Pair<Long, Float?>>(Pair(-1L, null)) }
        val dragController = remember { mutableLongStateOf(-1L) }
        LaunchedEffect(dragController.longValue) {
            trackDragTarget(dragController, dragOffsets)
        }

        // Drag-to-select is only attached while there are items to select.
        val listModifier = if (items != null && !items.isEmpty()) {
            // Remembered per listState so these holders outlive recompositions; isListScrollingUp
            // receives them together with the list state.
            val previousIndex = remember(listState) {
                mutableStateOf(listState.firstVisibleItemIndex)
            }
            val previousScrollOffset = remember(listState) {
                mutableStateOf(listState.firstVisibleItemScrollOffset)
            }
            // derivedStateOf re-runs when any state read inside isListScrollingUp changes, but
            // only invalidates readers when the Boolean result flips, so scrolling does not
            // recompose on every frame.
            val scrollDirection = remember(listState) {
                derivedStateOf { isListScrollingUp(listState, previousIndex, previousScrollOffset) }
            }
            val isScrollingUp = scrollDirection.value

            // Converts 40 pixels to dp at the current density; at density 2.0 this gives 20.dp.
            val thresholdDp = with(LocalDensity.current) {
                40.toDp()
            }

            // Rebuilt on each recomposition, but Lists compare by content, so pointerInput
            // restarts only when the ids or their order change.
            val currentItemKeys = items.map { it.id }
            // remember without keys keeps the first lambda for this composition; it captures only
            // remembered state holders, so later values still reach it.
            val dragUpdate: (Long) -> Unit = remember {
                { id -> updateDragState(isDragging, dragController, id) }
            }
            // pointerInput restarts when currentItemKeys change, so the detector always works
            // with the current keys. isScrollingUp is kept from its start, as a restart would end
            // a drag whose auto-scroll turns. Other changes reach it through the state objects it
            // was given.
            Modifier.pointerInput(currentItemKeys) {
                detectDragSelection(
                    autoScrollSpeed,
                    dragUpdate,
                    listState,
                    selectedIds,
                    hapticFeedback,
                    thresholdDp,
                    currentItemKeys,
                    isScrollingUp,
                )
            }
        } else {
            Modifier
        }

        val spacing = LocalDimensions.current.list.itemSpacing

        LazyColumn(
            modifier = listModifier,
            state = listState,
            contentPadding = androidx.compose.foundation.layout.a_2.a(paddingValues.a()),
            verticalArrangement = Arrangement.spacedBy(spacing),
            content = ReorderListBuilder(
                isReordering,
                onDragStart,
                items,
                onDragEnd,
                selectedIds,
                onItemClick,
                onDragUpdate,
                canDrag,
                onSelectAll,
                dragOffsets,
                dragController,
                isDragging,
                hapticFeedback,
            ),
        )
    }
}
