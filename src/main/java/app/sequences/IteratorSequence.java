package app.sequences;

import java.util.Iterator;


import kotlin.jvm.functions.Function2;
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
        // kind 0 builds a fresh iterator from the Function2 on every call. Any other kind
        // returns the stored Iterator itself, which can be walked only once.
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ViewUtils2.iteratorOf((Function2<Object, Object, Object>) obj);
            default:
                return (Iterator) obj;
        }
    }
}
