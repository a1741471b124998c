/*
 * Continuation object for RippleAnimation.animate that holds the resumed value, a RippleAnimation
 * slot and a label. On resume it stores the value, sets the label's top bit and calls animate
 * again with this same continuation.
 */
package ui.ripple;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RippleEmitContinuation extends ContinuationImpl {
    public final RippleAnimation owner;
    public Object result;
    public RippleAnimation stateHolder;
    public int label;

    public RippleEmitContinuation(RippleAnimation animation, Continuation continuation) {
        super(continuation);
        this.owner = animation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(this);
    }
}
