// Stand-in for Compose ui's LayoutNode members under the names R8 gave them (its subcomposition state, measure policy, remeasure request).
package androidx.compose.ui.node

open class a_2 {
    @JvmField var m0: app.functional.SlotNodeState? = null
    @JvmField var measurePolicy: Any? = null

    fun W(policy: Any?) {
        measurePolicy = policy
    }

    companion object {
        /** requestRemeasure */
        @JvmStatic
        fun Q(node: a_2?, forceRequest: Boolean, defaults: Int) {
        }
    }
}
