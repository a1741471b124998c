// Stand-in for Compose ui's Modifier.Node plumbing (DelegatingNode, LayoutCoordinates, the node callbacks, invalidateSemantics/observeReads) under the names the decompiled focusable node uses.
package nodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import properties.PropertyReceiver

interface NodeCoordinates {
    fun isAttached(): Boolean
}

interface PlacementAware {
    fun onPlaced(coordinates: NodeCoordinates)
}

interface PositionAware {
    fun onPositioned(coordinates: NodeCoordinates)
}

interface PropertiesProvider {
    fun applyProperties(receiver: PropertyReceiver)
}

/** A node that delegates to the nodes it attaches and runs its work in its own scope. */
open class BaseViewModel {
    @JvmField var attached: Boolean = false
    @JvmField val delegates: MutableList<Any> = ArrayList()
    private var scope: CoroutineScope? = null

    fun <T : Any> attach(node: T): T {
        delegates.add(node)
        return node
    }

    fun nodeScope(): CoroutineScope = scope ?: MainScope().also { scope = it }
}

object NodeActions {
    /** invalidateSemantics: nothing is cached here, so there is nothing to drop. */
    @JvmStatic
    fun refresh(node: Any) {
    }

    /** observeReads: runs [block] once. */
    @JvmStatic
    fun observe(node: Any, block: () -> Unit) = block()
}
