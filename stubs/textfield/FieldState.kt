// Stand-in for Compose foundation's TextFieldState (LegacyTextFieldState) and its DisposableEffectResult under R8 names.
package textfield

open class FieldState {
    @JvmField var inputSession: Any? = null
    @JvmField var processor: Any? = null
    @JvmField var onValueChange: (Any?) -> Unit = {}
    @JvmField var onImeAction: (Any?) -> Unit = {}
    @JvmField var focused: Boolean = false

    fun hasFocus(): Boolean = focused

    /** The laid-out text, where the cursor is drawn. */
    @JvmField var layoutResult: androidx.compose.ui.text.TextLayoutResult? = null
}

class DisposeHandle {
    fun dispose() {}
}
