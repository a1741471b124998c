/*
 * Shared sequence with no elements. Its iterator is the shared EmptyIterator, and take with any
 * count, even a negative one, returns this same instance.
 */
package app.sequences;

import java.util.Iterator;

import util.window.EmptyIterator;

public final class EmptySequence implements Sequence, LimitableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequences.LimitableSequence
    public final Sequence take(int i) {
        return INSTANCE;
    }

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
