/*
 * Applies one of three updates chosen by caseId, each going through the SlotNodeState held by
 * stateHolder. Case 0 stores the given parent reference. Case 1 gives the node a SlotMeasurePolicy
 * built from the node state, the content and its measure tag. Any other id attaches a node state
 * to the node and passes the holder's policy into it. Cases 0 and 1 read the node state through
 * requireNodeState, which the last case fills in.
 */
package app.functional

import androidx.compose.ui.node.a_2
import app.runtime.ParentReference

class ComposeStateUpdater(@JvmField val stateHolder: SlotLayoutState, @JvmField val caseId: Int): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (caseId != 0) {
            if (caseId != 1) {
                val node = p1 as a_2
                var modifierNode = node.m0
                // The node state is created once per node and cached in m0, so later calls reuse
                // it.
                if (modifierNode == null) {
                    modifierNode = SlotNodeState(node, stateHolder.policy)
                    node.m0 = modifierNode
                }
                stateHolder.nodeState = modifierNode
                stateHolder.requireNodeState().prepare()
                val impl = stateHolder.requireNodeState()
                val oldState = impl.policy
                val newState = stateHolder.policy
                // Identity check: only a different policy object causes the slots to be trimmed
                // and the root to be passed to a_2.Q.
                if (oldState !== newState) {
                    impl.policy = newState
                    impl.trimSlots(false)
                    a_2.Q(impl.root, false, 3)
                }
            } else {
                val node = p1 as a_2
                val content = p2 as Function2<*, *, *>
                val impl = stateHolder.requireNodeState()
                node.W(SlotMeasurePolicy(impl, content, impl.measureTag))
            }
        } else {
            stateHolder.requireNodeState().parentContext = p2 as ParentReference
        }

        return Unit
    }
}
