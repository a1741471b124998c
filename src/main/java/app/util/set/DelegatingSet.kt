/*
 * Answers size, membership and emptiness from store. containsAll stops at the first missing
 * element and returns true for an empty collection.
 */
package app.util.set

abstract class DelegatingSet(val store: ElementStore) : markers.SetMarker, Set<Any?> {
    override val size: Int
        get() = store.size

    override fun contains(element: Any?) = store.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all(store::contains)

    override fun isEmpty(): Boolean =
        store.isEmpty()
}
