// Stand-in for Compose UI's SubcomposeLayout internals (LayoutNodeSubcompositionsState, its slot entries, AlignmentLine) under R8 names.
package app.functional

open class AlignmentKey

open class SlotEntry {
    open fun deactivate() {}
}

open class SlotNodeState {
    @JvmField val slotKeys: MutableList<Any?> = ArrayList()
    @JvmField var activeCount: Int = 0
    @JvmField var root: androidx.compose.ui.node.a_2? = null
    @JvmField var policy: Any? = null
    @JvmField var parentContext: androidx.compose.runtime.CompositionContext? = null
    @JvmField var measureTag: String? = null

    constructor()

    constructor(root: androidx.compose.ui.node.a_2, policy: Any?) {
        this.root = root
        this.policy = policy
    }

    /** Marks every slot reusable again before a new pass. */
    open fun prepare() {
        activeCount = 0
    }

    /** Drops the slots beyond the active ones. */
    open fun trimSlots(deactivate: Boolean) {
        while (slotKeys.size > activeCount) slotKeys.removeAt(slotKeys.size - 1)
    }
}
