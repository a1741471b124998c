/*
 * Holds the selection and drag steps of the blocked-numbers list, plus its placeholder texts. The
 * selection is a MutableState of ids: applyItemSemantics reads it, and startReorderDrag and
 * onItemLongClick only add to it. A drag's row is recorded both in dragOffsets and in
 * dragController. The placeholders come in pairs, each a header text followed by a tappable
 * action.
 */
package app.blocked.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.blocked.model.BlockedItem
import kotlinx.collections.immutable.ImmutableList
import org.priroto.phone.R

/** While selecting, a row says whether it is selected. */
fun SemanticsPropertyReceiver.applyItemSemantics(isReordering: State<Boolean>, selectedIds: MutableState<Set<Long>>, item: BlockedItem) {
    // Outside selection mode no selected property is set, so accessibility services report no
    // selected state for the row.
    if (isReordering.value) {
        selected = item.id in selectedIds.value
    }
}

/** A long press outside selection selects the row and starts dragging the selection from it. */
fun startReorderDrag(item: BlockedItem, dragOffsets: MutableState<Pair<Long, Float?>>, dragController: MutableLongState, dragOrder: ImmutableList<BlockedItem>, selectedIds: MutableState<Set<Long>>) {
    // Adding to a set keeps ids unique; a row that is already selected just stays selected.
    selectedIds.value = selectedIds.value + item.id
    // The offset starts as null, meaning no drag distance has been measured yet.
    dragOffsets.value = Pair(item.id, null)
    dragController.longValue = item.id
}

/** A long press while selecting selects every row between the last selected one and this one. */
fun onItemLongClick(items: ImmutableList<BlockedItem>, index: Int, hapticFeedback: HapticFeedback, selectedIds: MutableState<Set<Long>>) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    // Finds the selected row with the highest index in list order, not the one selected most
    // recently.
    val lastSelected = items.indexOfLast { it.id in selectedIds.value }
    // Selected rows up to index 2 and a long press at 6 give 2..6; a press at 0 with the last
    // selected row at 4 gives 0..4; with nothing selected, only the pressed row.
    val range = if (lastSelected < 0) index..index else minOf(lastSelected, index)..maxOf(lastSelected, index)
    // Rows are only added, never removed, so rows in the range that are already selected stay as
    // they are.
    selectedIds.value = selectedIds.value + range.map { items[it].id }
}

/**
 * Shared by the placeholders: header texts are black and tappable actions are blue.
 */
private val headerStyle = TextStyle(color = Color.Black)
private val actionStyle = TextStyle(color = Color(0xFF1565C0))

/** Shown while the app may not block numbers. */
@Composable
fun PlaceholderHeader() {
    BasicText(stringResource(R.string.must_make_default_dialer), Modifier.fillMaxWidth().padding(16.dp), style = headerStyle)
}

@Composable
fun PlaceholderMessage(onClick: () -> Unit) {
    BasicText(stringResource(R.string.set_as_default), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = actionStyle)
}

/** Shown while no number is blocked. */
@Composable
fun EmptyHeader() {
    BasicText(stringResource(R.string.not_blocking_anyone), Modifier.fillMaxWidth().padding(16.dp), style = headerStyle)
}

@Composable
fun EmptyMessage(onClick: () -> Unit) {
    BasicText(stringResource(R.string.add_a_blocked_number), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = actionStyle)
}
