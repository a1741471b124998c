package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import material.ControlState
import model.SelectableItem
import org.priroto.phone.R
import state.ListState

/**
 * Pieces of the blocked-numbers screens as their decompiled restart lambdas call them, with the
 * composer: the top bar's actions, the action bar, a number row and the confirm panel.
 */
object BiometricUtils {
    private fun render(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Back and the screen's action, in [color]. */
    @JvmStatic
    fun topBarActions(title: Int, onBack: () -> Unit, onAction: () -> Unit, color: graphics.Color2, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            val style = TextStyle(color = Color(color.value))
            Row {
                BasicText(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), style = style)
                BasicText(stringResource(R.string.ok), Modifier.clickable(onClick = onAction).padding(8.dp), style = style)
            }
        }

    /** The colour with full opacity. */
    @JvmStatic
    fun adjustArgb(argb: Int): Int = argb or (0xFF shl 24)

    /** Add, import, export and back, as [mode] and [flags] leave them. */
    @JvmStatic
    fun actionBar(modifier: Modifier, mode: Int, flags: Int, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            Row(modifier) {
                BasicText(stringResource(R.string.add_a_blocked_number), Modifier.clickable(onClick = onFirst).padding(8.dp))
                BasicText(stringResource(R.string.import_blocked_numbers), Modifier.clickable(onClick = onSecond).padding(8.dp))
                BasicText(stringResource(R.string.export_blocked_numbers), Modifier.clickable(onClick = onThird).padding(8.dp))
                BasicText(stringResource(R.string.back), Modifier.clickable(onClick = onFourth).padding(8.dp))
            }
        }

    /** One blocked number: a tap edits it, the delete label removes it. */
    @JvmStatic
    fun numberRow(modifier: Modifier, item: SelectableItem, onEdit: (SelectableItem) -> Unit, onToggle: (SelectableItem) -> Unit, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            Row(modifier.fillMaxWidth()) {
                BasicText(item.number, Modifier.weight(1f).clickable(enabled) { onEdit(item) }.padding(8.dp))
                BasicText(stringResource(R.string.delete), Modifier.clickable(enabled) { onToggle(item) }.padding(8.dp))
            }
        }

    /** A confirm panel: its content runs when shown, then confirm, cancel and dismiss. */
    @JvmStatic
    fun panel(timeoutMillis: Long, colors: ListState, content: () -> Unit, state: ControlState, flags: Int, tint: Float, background: Long, onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        render(composer) {
            Column(Modifier.background(Color(background.toULong()))) {
                content()
                BasicText(stringResource(R.string.ok), Modifier.clickable(onClick = onConfirm).padding(8.dp))
                BasicText(stringResource(R.string.cancel), Modifier.clickable(onClick = onCancel).padding(8.dp))
                BasicText(stringResource(R.string.back), Modifier.clickable(onClick = onDismiss).padding(8.dp))
            }
        }
}
