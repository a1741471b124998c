// Stand-in for Compose ui's FocusState and FocusEventModifierNode under the names the decompiled focusable node uses.
package states

interface ViewState {
    fun isActive(): Boolean
}

interface ViewModelCallbacks {
    fun onStateChanged(state: ViewState)
}
