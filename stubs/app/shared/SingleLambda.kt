// Stand-in for an R8-merged lambda class: kind 22 asks the SubcomposeLayout state to recompose its slots (the side effect after each pass).
package app.shared

import app.functional.SlotLayoutState

class SingleLambda(@JvmField val kind: Int, @JvmField val state: SlotLayoutState) : () -> Unit {
    override fun invoke() {
        state.nodeState?.prepare()
    }
}
