/*
 * Holds a context as a chain of nodes, each with one element and an older left holder that is
 * either another node or a single element. Lookups and size checks walk the chain in a loop from
 * the newest node leftward. fold recurses to the far left first, so elements are seen oldest
 * first. minusKey rebuilds only the nodes it must. plus merges through
 * ContextFolder.CONTEXT_FOLDER.
 */
package coroutine.context

import java.io.Serializable

class CombinedContext(
    val element: Element,
    val left: CoroutineContextHolder,
) : CoroutineContextHolder, Serializable {

    /**
     * Asks each node's element in turn and, at the first non-combined tail, returns whatever that
     * holder gives for the key.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val element = cur.element[key]
            if (element != null)
                return element
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folding left before applying this element means that, for chain B over A, the operation sees
     * A first and B last.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns this same object when left loses nothing, and collapses to the bare element when
     * left becomes empty. A match here returns left at once, with no further search.
     */
    override fun minusKey(key: Key<*>): CoroutineContextHolder {
        if (element[key] != null)
            return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContextHolder): CoroutineContextHolder = when {
        context === EmptyContext -> this
        else -> context.fold(this, ContextFolder.CONTEXT_FOLDER) as CoroutineContextHolder
    }

    /**
     * Equality ignores order: both chains must have the same count, and each of this chain's
     * elements must be what the other returns for its key.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext
                && other.size() == size()
                && containsAll(other)
    }

    /**
     * Adds this element's hash to the left holder's hash, recursing down the chain.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * For elements A then B, STRING_FOLDER builds "A, B", giving "[A, B]".
     */
    override fun toString(): String =
        "[" + (fold("", ContextFolder.STRING_FOLDER) as String) + "]"

    // Number of elements in the chain; a combined context holds at least two.
    private fun size(): Int {
        // The count of 2 is this node's element plus the final tail. Each further combined link
        // adds one, so a node over a node over element X gives 3.
        var cur = left
        var size = 2
        while (true) {
            if (cur is CombinedContext) {
                cur = cur.left
                size++
            } else {
                return size
            }
        }
    }

    // Checks that every element of this chain is found in the given context.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (context[cur.element.key] != cur.element) {
                return false
            }

            val next = cur.left

            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail of a chain is expected to be a single element here, since the cast
                // fails otherwise.
                val last = next as Element
                return context[last.key] == last
            }
        }
    }


}
