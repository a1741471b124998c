// Stand-in for Compose UI's SubcomposeLayout internals (LayoutNodeSubcompositionsState, its slot entries, AlignmentLine) under R8 names.
package app.functional

open class AlignmentKey

open class SlotEntry {
    open fun deactivate() {}
}

open class SlotNodeState {
    @JvmField val slotKeys: MutableList<Any?> = ArrayList()
    @JvmField var activeCount: Int = 0
}
