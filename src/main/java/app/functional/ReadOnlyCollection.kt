/*
 * Wraps a LinkedHashSet and forwards queries to it, so elements keep their insertion order and
 * duplicates are dropped. Calls to add, remove, removeAll, retainAll and clear, and removal
 * through the iterator, change the backing set. Calls to addAll and removeIf throw
 * UnsupportedOperationException.
 */
package app.functional

class ReadOnlyCollection : MutableCollection<Any?> {
    @JvmField
    val core: MutableSet<Any?> = LinkedHashSet()

    override fun isEmpty(): Boolean {
        return core.isEmpty()
    }
    override val size: Int
        get() = core.size

    override operator fun contains(element: Any?): Boolean {
        return core.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return core.containsAll(elements)
    }

    override fun iterator(): MutableIterator<Any?> {
        return core.iterator()
    }

    /**
     * Returns false for an element already present; adding null twice keeps a single null.
     */
    override fun add(element: Any?): Boolean {
        return core.add(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Throws for every input, even an empty collection.
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear() {
        core.clear()
    }

    override fun remove(element: Any?): Boolean {
        return core.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return core.removeAll(elements)
    }

    override fun removeIf(filter: java.util.function.Predicate<in Any?>): Boolean {
        // Throws before the filter is ever called, whatever it would match.
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return core.retainAll(elements)
    }
}
