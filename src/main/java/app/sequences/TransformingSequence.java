/*
 * Lazy sequence with two forms: mapping a parent sequence, or a Function0 source paired with
 * transform. The constructor used fixes kind, and kind decides which iterator class each iterator
 * call creates. A new iterator is built on every call.
 */
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class TransformingSequence implements Sequence {
    /**
     * 1 means source is a Sequence mapped element by element with transform. 0 means source is an
     * Function0 handled by CallbackIterator.
     */
    public final int kind;
    public final Object source;
    public final Function1<Object, Object> transform;

    /**
     * The mapping form, kind 1: each element of parentSequence passes through transformer.
     */
    public TransformingSequence(Sequence parentSequence, Function1<Object, Object> transformer) {
        this.kind = 1;
        this.source = parentSequence;
        this.transform = transformer;
    }

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CallbackIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }

    /**
     * The callback form, kind 0: the Function0 is stored as source and the second argument becomes
     * transform for CallbackIterator.
     */
    public TransformingSequence(Function0<Object> actionCallback, Function1<Object, Object> appLauncher) {
        this.kind = 0;
        this.source = actionCallback;
        this.transform = appLauncher;
    }
}
