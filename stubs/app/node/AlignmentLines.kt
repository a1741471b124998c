// Stand-in for Compose UI's node internals (AlignmentLines, AlignmentLinesOwner, NodeCoordinator, LayoutNode, owner helpers) under R8 names.
package app.node

import app.functional.AlignmentKey

open class LayoutNode {
    open fun isAttached(): Boolean = false
}

open class NodeCoordinator {
    @JvmField var wrappedBy: NodeCoordinator? = null
    @JvmField var layoutNode: LayoutNode = LayoutNode()
    @JvmField var drawSkipped: Boolean = false
}

interface AlignmentsOwner {
    fun isPlaced(): Boolean
    fun alignmentLines(): AlignmentLines
    fun layoutChildren()
    fun innerCoordinator(): NodeCoordinator
}

open class AlignmentLines(@JvmField val owner: AlignmentsOwner) {
    @JvmField var dirty: Boolean = false
    @JvmField val lines: MutableMap<Any?, Any?> = HashMap()

    open fun linesOf(coordinator: NodeCoordinator): Map<Any?, Int> = emptyMap()
    open fun positionOf(coordinator: NodeCoordinator, line: Any?): Int = 0

    companion object {
        @JvmStatic
        fun addAlignmentLine(alignments: AlignmentLines, line: AlignmentKey, position: Int, coordinator: NodeCoordinator) {
            // Stores the position as given and overwrites any earlier one, whereas Compose UI maps
            // it up the coordinator chain and merges repeated lines.
            alignments.lines[line] = position
        }
    }
}

object NodeUtils {
    @JvmStatic
    fun requireOwner(node: LayoutNode): Any = throw IllegalStateException("LayoutNode should be attached to an owner")
}

object ObserverCallbacks {
    @JvmField val onDrawChanged: (Any?) -> Unit = {}
}
