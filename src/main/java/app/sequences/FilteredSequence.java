/*
 * Lazy view of another sequence that keeps only the elements whose predicate result equals
 * keepMatching. true keeps the matches and false keeps the rest. Each iterator call builds a new
 * FilteringIterator.
 */
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;


public final class FilteredSequence implements Sequence {
    public final boolean keepMatching;
    /**
     * Must return a Boolean for every element, because FilteringIterator casts the result.
     */
    public final Function1<Object, Object> predicate;
    public final Sequence sequence;

    public FilteredSequence(Sequence sequence, boolean z, Function1<Object, Object> appLauncher) {
        this.sequence = sequence;
        this.keepMatching = z;
        this.predicate = appLauncher;
    }

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
