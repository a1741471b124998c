/*
 * Walks the source iterator at most one accepted element ahead and holds that element in
 * nextValue. state is -1 while no lookahead has been made, 0 once the source is exhausted, and 1
 * while nextValue is ready.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.SetMarker;

public final class FilteringIterator implements Iterator, SetMarker {
    public Object nextValue;
    public final Iterator iterator;
    public int state;
    public final FilteredSequence source;

    public FilteringIterator(FilteredSequence filteredSequence) {
        this.source = filteredSequence;
        this.iterator = filteredSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls source elements until one's predicate result equals keepMatching, stores it and sets
     * state 1. When the source runs out it sets state 0 instead. Example: for source 1,2,3 with an
     * is-even predicate and keepMatching true, this stores 2, and the next advance reaches the
     * end.
     */
    public final void advance() {
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                FilteredSequence filteredSequence = this.source;
                if (((Boolean) filteredSequence.predicate.invoke(next)).booleanValue() == filteredSequence.keepMatching) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Repeated hasNext calls do not consume elements: advance runs only while state is -1.
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextValue;
        // Clearing the value and resetting state to -1 makes the following call fetch a new
        // element instead of returning this one again.
        this.nextValue = null;
        this.state = -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
