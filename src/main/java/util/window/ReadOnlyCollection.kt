package util.window

import app.functional.MultiLambda

/**
 * size and isEmpty always follow elementCount; subclasses supply only the count and iteration.
 */
public abstract class ReadOnlyCollection<out E: Any?>  : Collection<E> {

    abstract val elementCount : Int

    final override val size: Int
        get() = elementCount

    final override fun isEmpty(): Boolean = elementCount == 0

    /**
     * Returns `true` if the collection contains an element equal to the given [element].
     */
    override operator fun contains(element: @UnsafeVariance E): Boolean {
        // Returns early on an empty collection without creating an iterator.
        if (isEmpty()) return false
        for (item in this) {
            if (item == element) return true
        }
        return false
    }

    /**
     * Returns `true` if this collection contains all elements of the specified collection [elements].
     */
    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        // An empty argument counts as contained, even when this collection is empty.
        if (elements.isEmpty()) return true
        for (element in elements) {
            if (!contains(element)) return false
        }
        return true
    }

    final override fun toString(): String = joinToString(", ", "[", "]", transform = MultiLambda(16, this) as (E) -> CharSequence)

}
