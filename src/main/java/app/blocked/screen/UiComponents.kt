/*
 * Holds the list part of the blocked-numbers screen. BlockedListScreen draws a LazyColumn of
 * SelectableRow entries keyed by item id, and isDragDisabled reads the selection flag. Of the many
 * parameters BlockedListScreen takes, only isVisible, hasItems, items, onItemClick and onDragEnd
 * affect what it draws.
 */
package app.blocked.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.blocked.model.BlockedItem
import kotlinx.collections.immutable.ImmutableList
import org.priroto.phone.R

object UiComponents {
    /** While numbers are selected, rows toggle on a tap instead of starting a drag. */
    fun isDragDisabled(isReordering: State<Boolean>): Boolean = isReordering.value

    /** A blocked number: a tap on it calls [onItemClick], its delete label [onDelete]. */
    @Composable
    fun SelectableRow(modifier: Modifier, item: BlockedItem, onItemClick: (BlockedItem) -> Unit, onDelete: (BlockedItem) -> Unit, isSelected: Boolean) {
        // The background is applied before the horizontal padding, so the tint reaches the row's
        // edges.
        Row(
            modifier.fillMaxWidth().background(if (isSelected) Color(0xFFBBDEFB) else Color.Transparent).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the number text calls onItemClick; the delete label is a separate target, so
            // tapping it does not also open the item.
            BasicText(item.number, Modifier.weight(1f).clickable { onItemClick(item) }.padding(8.dp), style = TextStyle(color = Color.Black))
            BasicText(stringResource(R.string.delete), Modifier.clickable { onDelete(item) }.padding(8.dp), style = TextStyle(color = Color(0xFF1565C0)))
        }
    }

    /** The blocked numbers while [isVisible]: a tap on a row calls [onItemClick], its delete label [onDragEnd]. */
    @Composable
    fun BlockedListScreen(
        onHeaderContent: () -> Unit, onBodyContent: () -> Unit, onTopBarContent: () -> Unit, onBottomContent: () -> Unit, onFooterContent: () -> Unit,
        isVisible: Boolean, isEnabled: Boolean, isDragging: Boolean, onDragUpdate: (BlockedItem) -> Unit, hasItems: Boolean,
        onItemClick: (BlockedItem) -> Unit, items: ImmutableList<BlockedItem>?, onDragStart: (BlockedItem) -> Unit, onDragEnd: (BlockedItem) -> Unit,
        onSelectAll: (BlockedItem) -> Unit,
    ) {
        // Nothing is drawn when the list is hidden, when hasItems is false or when items is null.
        // A non-null empty list with hasItems true draws an empty LazyColumn.
        if (!isVisible || !hasItems || items == null) return
        LazyColumn {
            // Rows are keyed by item id so each keeps its state when items move or are removed;
            // duplicate ids make LazyColumn throw.
            items(items.size, key = { items[it].id }) { index ->
                SelectableRow(Modifier, items[index], onItemClick, onDragEnd, false)
            }
        }
    }
}
