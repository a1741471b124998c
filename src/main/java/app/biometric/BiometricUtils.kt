/*
 * Holds the Compose body of the blocked-numbers screen and a helper that opens a file for writing.
 * The composable only draws what it is given and hands every action to the lambdas it receives. So
 * the caller owns the list, the two switch values, and what delete, edit, copy and the
 * default-dialer step do. SwitchRow is its private row for the two blocking options.
 * openOutputStream turns any failure to open a file into null.
 */
package app.biometric

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blocked.ui.ReorderTopBar
import app.collections.ItemList
import app.models.BlockedNumber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.priroto.phone.R

object BiometricUtils {
    /**
     * Body of the blocked-numbers screen: a bar with back and add, import and export behind more options, the two
     * blocking switches, and the list where a tap edits a number, a long press copies it and
     * the delete label removes it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun BlockedNumbersContent(
        onBack: () -> Unit,
        onAdd: () -> Unit,
        onImport: () -> Unit,
        onExport: () -> Unit,
        onSetDefault: () -> Unit,
        showExport: Boolean,
        canBlock: Boolean,
        blockUnknown: Boolean,
        onBlockUnknownChange: (Boolean) -> Unit,
        blockHidden: Boolean,
        onBlockHiddenChange: (Boolean) -> Unit,
        numbers: ItemList,
        onDelete: (Set<Long>) -> Unit,
        onEdit: (BlockedNumber) -> Unit,
        onCopy: (BlockedNumber) -> Unit,
    ) {
        // Plain text is black and tappable labels are blue, both at 16 sp.
        val text = TextStyle(color = Color.Black, fontSize = 16.sp)
        val action = TextStyle(color = Color(0xFF1565C0), fontSize = 16.sp)
        Column(Modifier.fillMaxSize().background(Color.White)) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                BasicText(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), style = action)
                BasicText(stringResource(R.string.manage_blocked_numbers), Modifier.weight(1f).padding(8.dp), style = text)
                // With showExport the bar hands add, import and export to ReorderTopBar; without
                // it, only an add label is shown.
                if (showExport) {
                    ReorderTopBar(action.color, onAdd, onImport, onExport).content(this)
                } else {
                    BasicText(stringResource(R.string.add_a_blocked_number), Modifier.clickable(onClick = onAdd).padding(8.dp), style = action)
                }
            }
            // Both switches are disabled while canBlock is false, so taps on them do nothing; the
            // prompt shown below then calls onSetDefault.
            SwitchRow(stringResource(R.string.block_calls_unknown_numbers), blockUnknown, canBlock, onBlockUnknownChange, text)
            SwitchRow(stringResource(R.string.block_calls_hidden_numbers), blockHidden, canBlock, onBlockHiddenChange, text)
            if (!canBlock) {
                BasicText(stringResource(R.string.must_make_default_dialer), Modifier.fillMaxWidth().clickable(onClick = onSetDefault).padding(16.dp), style = action)
            }
            // An empty list shows a message instead of the LazyColumn.
            if (numbers.isEmpty()) {
                BasicText(stringResource(R.string.not_blocking_anyone), Modifier.padding(16.dp), style = text)
            } else {
                LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                    // Rows are keyed by the number's id, so Compose keeps each row's state with
                    // the same number when the list changes. Two entries with the same id make
                    // LazyColumn throw.
                    items(numbers, key = { it.id }) { number ->
                        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A long press copies the number and a short tap edits it; the delete
                            // label beside it is a separate target.
                            BasicText(
                                number.number,
                                Modifier.weight(1f).combinedClickable(onLongClick = { onCopy(number) }, onClick = { onEdit(number) }).padding(8.dp),
                                style = text,
                            )
                            // Delete passes a one-element set, because the callback takes a set of
                            // ids and so can also serve removing several at once.
                            BasicText(stringResource(R.string.delete), Modifier.clickable { onDelete(setOf(number.id)) }.padding(8.dp), style = action)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit, style: TextStyle) {
        Row(
            Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onChange).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicText(label, Modifier.weight(1f), style = style)
            Spacer(Modifier.size(8.dp))
            // The switch is drawn as a coloured box: light grey whenever it is disabled, whatever
            // its value; green when on; grey when off.
            val color = when {
                !enabled -> Color.LightGray
                checked -> Color(0xFF2E7D32)
                else -> Color.Gray
            }
            Box(Modifier.size(40.dp, 20.dp).background(color))
        }
    }

    /** A stream writing [file], creating its folder first; null when it cannot be opened. */
    @JvmStatic
    fun openOutputStream(context: Context, file: File): OutputStream? = try {
        // A file with no parent folder skips this step. If the folder cannot be made, the stream
        // below throws and the catch returns null.
        file.parentFile?.mkdirs()
        FileOutputStream(file)
    } catch (e: Exception) {
        // Any exception, such as a missing permission or an unwritable folder, becomes null, and
        // the caller must check for it.
        null
    }
}
