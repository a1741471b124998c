package app.sequences;

import java.util.Iterator;

import functions.BinaryFunction;

import utils.ViewUtils2;

public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Object source;

    public IteratorSequence(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        // kind 0 builds a fresh iterator from the BinaryFunction on every call. Any other kind
        // returns the stored Iterator itself, which can be walked only once.
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ViewUtils2.iteratorOf((BinaryFunction) obj);
            default:
                return (Iterator) obj;
        }
    }
}
