package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ignores each ItemEvent. It finishes at once with Unit and never suspends. It only rethrows a
 * failed $result.
 */
public final class SuspendLambdaCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public SuspendLambdaCollector(int $arity, coroutines5.Continuation2 continuation) {
        super($arity, continuation);
    }

    @Override
    public final coroutines5.Continuation2 create(Object value, coroutines5.Continuation2 continuation) {
        return new SuspendLambdaCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuspendLambdaCollector) create((input.ItemEvent) p1, (coroutines5.Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        coroutines6.CoroutineSingletons coroutineSingletons = coroutines6.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
