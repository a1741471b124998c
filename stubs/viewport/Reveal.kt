// Stand-in for foundation's BringIntoViewRequester and its node under the names the decompiled focusable node uses.
package viewport

import nodes.NodeCoordinates

class RevealRequester {
    @JvmField val nodes: MutableList<RevealNode> = ArrayList()

    /** bringIntoView(rect): nothing scrolls here, the request ends at once. */
    suspend fun reveal(rect: Any?) {
    }
}

class RevealNode(@JvmField val requester: RevealRequester) {
    @JvmField var layoutCoordinates: NodeCoordinates? = null

    init {
        requester.nodes.add(this)
    }
}
