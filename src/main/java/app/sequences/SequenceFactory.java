/*
 * Returns EmptySequence for a null obj. Otherwise it returns the Function0 form of
 * TransformingSequence, built from new ActionLambda(15, obj) with the given function as its
 * transform.
 */
package app.sequences;

import app.actions.ActionLambda;


import kotlin.jvm.functions.Function1;
import utils.ViewUtils2;

public abstract class SequenceFactory extends ViewUtils2 {
    public static Sequence ofNullable(final Object obj, Function1<Object, Object> predicate) {
        return obj == null ? EmptySequence.INSTANCE : new TransformingSequence(new ActionLambda(15, obj), predicate);
    }
}
