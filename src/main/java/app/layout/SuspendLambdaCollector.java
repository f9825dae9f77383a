/*
 * A two-argument suspend function that takes an ItemEvent and completes immediately with Unit,
 * without using the event. invoke builds a fresh instance bound to the given continuation and runs
 * its body. The body only rethrows a failed result.
 */
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public SuspendLambdaCollector(int $arity, kotlin.coroutines.Continuation continuation) {
        super($arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value is ignored and a new instance is always returned, so no state carries from one
        // call to the next.
        return new SuspendLambdaCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // If p1 is not an ItemEvent, the cast throws ClassCastException before anything runs.
        return ((SuspendLambdaCollector) create((input.ItemEvent) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the instance was resumed with a failure. Otherwise it returns Unit without
        // suspending.
        results.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
