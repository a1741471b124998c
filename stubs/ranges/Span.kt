// Stand-in for ui-text's TextRange value class as the decompiled code boxes it (a key for the cursor's blink effect).
package ranges

import androidx.compose.ui.text.TextRange

data class Span(val range: TextRange) {
    companion object {
        @JvmStatic
        fun isCollapsed(range: TextRange): Boolean = range.collapsed
    }
}
