package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a dialog is shown; [Content] composes the dialog only while it is. */
class DialogState {
    var isShown by mutableStateOf(false)
        private set

    fun show() {
        isShown = true
    }

    fun hide() {
        isShown = false
    }

    /** [content] is a decompiled composable body taking the composer and its changed flags. */
    @Composable
    fun Content(content: Function2<Any?, Any?, Any?>) {
        if (isShown) {
            content(currentComposer, 0)
        }
    }
}
