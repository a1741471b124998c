// Stand-in for Compose ui's ComposeUiNode.Companion (node constructor and setters) under the name the decompiled composable bodies use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

object UiNodeOps {
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: Any = ComposeUiNode.SetCompositeKeyHash

    @JvmField val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: Any = ComposeUiNode.SetCompositeKeyHash
}
