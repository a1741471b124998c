package ui.ripple;

import continuations.Continuation;

import coroutinebase.SuspendLambda;

import coroutines.CoroutineScope;

import functions.Function2;

/**
 * Suspend lambda that launches the fade-out in the given scope and returns the launched job
 * without waiting for it.
 */
public final class RippleEndSuspend extends SuspendLambda implements Function2 {
    public final RippleAnimation owner;
    public Object scope;

    public RippleEndSuspend(RippleAnimation animation, Continuation continuation) {
        this.owner = animation;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RippleEndSuspend lambda = new RippleEndSuspend(this.owner, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        return ((RippleEndSuspend) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume result is thrown before anything is launched.
        results.ResultUtils.throwOnFailure(value);
        return extensions.CommonFunctions.launch((CoroutineScope) this.scope, null, 0, new RippleFadeOutBlock(this.owner, null), 3);
    }
}
