// Stand-in for Compose ui's SubcomposeLayoutState (its node setters, slot policy and measure policy) under the names the decompiled SubcomposeLayout uses.
package app.functional

class SlotLayoutState(@JvmField val policy: Any?) {
    @JvmField var nodeState: SlotNodeState? = null
    @JvmField val setRoot = ComposeStateUpdater(this, 2)
    @JvmField val setCompositionContext = ComposeStateUpdater(this, 0)
    @JvmField val setMeasurePolicy = ComposeStateUpdater(this, 1)

    fun requireNodeState(): SlotNodeState = checkNotNull(nodeState) { "SubcomposeLayoutState is not attached to SubcomposeLayout" }
}

/** SubcomposeSlotReusePolicy: the default keeps no slot for reuse. */
object SlotPolicies {
    @JvmField val DEFAULT: Any = Any()
}

/** The measure policy that subcomposes [content] in [state]. */
class SlotMeasurePolicy(@JvmField val state: SlotNodeState, @JvmField val content: Function2<*, *, *>, @JvmField val measureTag: String?)

/** Closes a node when [isNode], else a group. */
fun androidx.compose.runtime.Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

fun androidx.compose.runtime.Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** A restart scope's block, set through updateScope. */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: ((androidx.compose.runtime.Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }
