/*
 * Builds the blocked-number add and edit dialog and colours search matches in text. dialogContent
 * wraps BlockedNumberDialog in a composable lambda and runs it with the caller's composer. The
 * dialog keeps its own text state; its OK action may remove the edited number through onRemove,
 * adds the new one through onAdd, and hides the DialogState. highlightPart puts a colour span on
 * each case-insensitive match of a part.
 */
package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.models.BlockedNumber
import dialogs.DialogState
import org.priroto.phone.R

object CommonExtensions {
    /**
     * The dialog that adds a blocked number, or edits [number]: the edited number is removed
     * through [onRemove] before the new one goes to [onAdd]. Called from decompiled composable
     * bodies with their composer.
     */
    @JvmStatic
    fun dialogContent(
        state: DialogState,
        number: BlockedNumber?,
        modifier: Modifier?,
        onAdd: (Any?) -> Unit,
        onRemove: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A null modifier falls back to the empty Modifier; the cast lets the lambda run with a
        // composer passed in by hand.
        val body: @Composable () -> Unit = { BlockedNumberDialog(state, number, modifier ?: Modifier, onAdd, onRemove) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun BlockedNumberDialog(state: DialogState, number: BlockedNumber?, modifier: Modifier, onAdd: (Any?) -> Unit, onRemove: (Any?) -> Unit) {
        // Keyed on number, so the text resets to the edited number whenever a different one is
        // passed; a new entry starts empty.
        val text = remember(number) { mutableStateOf(number?.number ?: "") }
        val style = TextStyle(color = Color.Black, fontSize = 16.sp)
        val action = TextStyle(color = Color(0xFF1565C0), fontSize = 16.sp)
        // Dismissing by back press or an outside touch only hides the state, so nothing is added
        // or removed.
        Dialog(onDismissRequest = { state.hide() }) {
            Column(modifier.background(Color.White).padding(16.dp)) {
                BasicText(stringResource(R.string.add_a_blocked_number), Modifier.padding(bottom = 8.dp), style = style)
                BasicTextField(
                    text.value,
                    { text.value = it },
                    Modifier.fillMaxWidth().border(1.dp, Color.Gray).padding(8.dp),
                    textStyle = style,
                    singleLine = true,
                )
                Row(Modifier.padding(top = 8.dp)) {
                    BasicText(stringResource(R.string.cancel), Modifier.clickable { state.hide() }.padding(8.dp), style = action)
                    BasicText(
                        stringResource(R.string.ok),
                        Modifier.clickable {
                            // Trimmed, so " 123 " is saved as "123"; blank input adds nothing but
                            // still closes the dialog.
                            val newNumber = text.value.trim()
                            if (newNumber.isNotEmpty()) {
                                // The old entry is removed only when the text changed: editing 123
                                // to 456 calls onRemove with the old entry and then onAdd("456"),
                                // while saving 123 unchanged skips the removal and still calls
                                // onAdd("123").
                                if (number != null && number.number != newNumber) {
                                    onRemove(number)
                                }
                                onAdd(newNumber)
                            }
                            // Runs whether or not anything was saved, so OK always closes the
                            // dialog.
                            state.hide()
                        }.padding(8.dp),
                        style = action,
                    )
                }
            }
        }
    }

    /** [text] with every case-insensitive occurrence of [part] in [color]. */
    @JvmStatic
    fun highlightPart(text: String, part: String, color: Int): SpannableString {
        val spannable = SpannableString(text)
        // The search ignores case, and each later search starts just past the previous match, so
        // matches never overlap: "aa" in "aaaa" colours indices 0 to 2 and 2 to 4.
        var start = text.indexOf(part, 0, true)
        // An empty part matches at index 0 without advancing, so this check ends the loop at once
        // and the text comes back unstyled.
        while (start >= 0 && part.isNotEmpty()) {
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
            // of a match.
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(part, start + part.length, true)
        }
        return spannable
    }
}
