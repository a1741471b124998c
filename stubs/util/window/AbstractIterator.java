// Stand-in for kotlin.collections.AbstractIterator, whose state the copied FileTreeWalk iterator sets itself.
package util.window;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator implements Iterator<Object> {
    public State state = State.NotReady;
    public Object nextValue;

    protected abstract void computeNext();

    @Override
    public boolean hasNext() {
        // Kotlin's AbstractIterator has a Failed state that this lacks. If computeNext sets no
        // state, later calls here run it again instead of throwing.
        if (state == State.NotReady) {
            computeNext();
        }
        return state == State.Ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NotReady;
        return nextValue;
    }
}
