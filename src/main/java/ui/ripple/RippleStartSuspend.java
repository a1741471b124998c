/*
 * Suspend block, run with a CoroutineScope as its first argument, that starts a ripple's enter
 * animation as three separate coroutines in that scope, one each for alpha, radius and center.
 * invoke creates a copy bound to the scope and runs it immediately. The three launches do not wait
 * for each other, and the job from the center launch is returned.
 */
package ui.ripple;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class RippleStartSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RippleAnimation owner;
    /**
     * Filled only by create; invokeSuspend casts it to the scope it launches into.
     */
    public Object scope;

    public RippleStartSuspend(RippleAnimation animation, Continuation continuation) {
        super(2, continuation);
        this.owner = animation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RippleStartSuspend lambda = new RippleStartSuspend(this.owner, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        return ((RippleStartSuspend) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown here, before any animation starts.
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RippleAnimation animation = this.owner;
        extensions.CommonFunctions.launch(coroutineScope, null, 0, new RippleAlphaBlock(animation, null), 3);
        extensions.CommonFunctions.launch(coroutineScope, null, 0, new RippleRadiusBlock(animation, null), 3);
        return extensions.CommonFunctions.launch(coroutineScope, null, 0, new RippleCenterBlock(animation, null), 3);
    }
}
