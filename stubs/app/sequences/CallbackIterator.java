// Stand-in for kotlin.sequences.GeneratorSequence's iterator: the seed, then transform of the last value, until null.
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class CallbackIterator implements Iterator<Object> {
    private final TransformingSequence sequence;
    private Object nextItem;
    private int state = -2;

    public CallbackIterator(TransformingSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? ((Function0<Object>) sequence.source).invoke() : sequence.transform.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
