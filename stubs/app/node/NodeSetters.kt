// Stand-in for Compose ui's ComposeUiNode.Companion (node constructor and setters) under the names the decompiled SubcomposeLayout uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.node

import androidx.compose.ui.node.ComposeUiNode

object NodeFactory {
    @JvmField val DEFAULT: () -> Any = ComposeUiNode.Constructor
}

object NodeSetters {
    @JvmField val SET_LOCALS: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MODIFIER: Any = ComposeUiNode.SetModifier
    @JvmField val SET_KEY_HASH: Any = ComposeUiNode.SetCompositeKeyHash
}
