/*
 * Two-argument suspend lambda that does nothing. invokeSuspend only rethrows a failed resume
 * result and otherwise returns Unit at once. invoke expects an ItemEvent first and a Continuation
 * second, but the event is never read.
 */
package app.map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.input.ItemEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitSuspendLambda extends SuspendLambda implements Function2 {
    public UnitSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The arity is always 2 here, whatever arity this instance was built with.
        return new UnitSuspendLambda(2, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UnitSuspendLambda) create((ItemEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
