// Stand-in for kotlin.sequences.TakeSequence's iterator under the name R8 gave it.
package util.window;

import app.sequences.LimitedSequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LimitedIterator implements Iterator<Object> {
    private int left;
    private final Iterator iterator;

    public LimitedIterator(LimitedSequence sequence) {
        left = sequence.limit;
        iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
