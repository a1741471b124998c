/*
 * Suspend block, run with a CoroutineScope as its first argument, that starts a ripple's fade-out.
 * invoke uses create to make a fresh copy bound to the given scope and runs it at once.
 * invokeSuspend rethrows a failed resume value; otherwise it launches a RippleFadeOutBlock for the
 * owning animation in that scope and returns the launched job.
 */
package ui.ripple;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class RippleEndSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RippleAnimation owner;
    /**
     * Set only on copies made by create. invokeSuspend reads it as the scope to launch in, so
     * invokeSuspend has to run on such a copy.
     */
    public Object scope;

    public RippleEndSuspend(RippleAnimation animation, Continuation continuation) {
        super(2, continuation);
        this.owner = animation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RippleEndSuspend lambda = new RippleEndSuspend(this.owner, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        return ((RippleEndSuspend) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        return extensions.CommonFunctions.launch((CoroutineScope) this.scope, null, 0, new RippleFadeOutBlock(this.owner, null), 3);
    }
}
