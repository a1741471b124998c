/*
 * Sequence that yields at most the first limit elements of source. LimitedIterator handles the
 * stopping.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import util.window.LimitedIterator;

public final class LimitedSequence implements Sequence, LimitableSequence {
    public final int limit;
    public final Sequence source;

    public LimitedSequence(Sequence sequence, int i) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = sequence;
        this.limit = i;
        // The fields are set before the check, but a negative count still throws, so no object is
        // returned. A limit of 0 is allowed.
        if (i < 0) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(i);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override // app.sequences.LimitableSequence
    public final Sequence take(int i) {
        // take never raises the limit, and it wraps the original source rather than this, so
        // nesting stays one level deep. Example: with limit 5, take(3) gives limit 3 over source,
        // and take(8) returns this.
        return i >= this.limit ? this : new LimitedSequence(this.source, i);
    }

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }
}
