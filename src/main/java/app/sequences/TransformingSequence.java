package app.sequences;

import java.util.Iterator;

import functions.ActionCallback;
import functions.AppLauncher;

public final class TransformingSequence implements Sequence {
    /**
     * 1 means source is a Sequence mapped element by element with transform. 0 means source is an
     * ActionCallback handled by CallbackIterator.
     */
    public final int kind;
    public final Object source;
    public final AppLauncher transform;

    public TransformingSequence(Sequence parentSequence, AppLauncher transformer) {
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
     * This constructor sets kind 0.
     */
    public TransformingSequence(ActionCallback actionCallback, AppLauncher appLauncher) {
        this.kind = 0;
        this.source = actionCallback;
        this.transform = appLauncher;
    }
}
