/*
 * Iterator for the mapping form of TransformingSequence. It takes the source sequence's iterator
 * once, at construction, and applies the parent's transform to each element as next is called.
 * hasNext and next delegate directly, with no lookahead.
 */
package app.sequences;

import java.util.Iterator;

import markers.SetMarker;

public final class TransformingIterator implements Iterator, SetMarker {
    public final Iterator iterator;
    public final TransformingSequence parent;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.parent = transformingSequence;
        // The cast to Sequence holds only for the kind 1 form.
        this.iterator = ((Sequence) transformingSequence.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.parent.transform.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is refused because the mapped view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
