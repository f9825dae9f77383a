/*
 * Suspend predicate that reports whether an OperationState is Succeeded. Each invoke makes a fresh
 * instance holding the argument and runs it at once.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IsSucceededLambda extends SuspendLambda implements Function2 {
    public Object state;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IsSucceededLambda composable = new IsSucceededLambda(2, completion);
        composable.state = value;
        return composable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException for an argument that is not an OperationState, before
        // any instance is made.
        return ((IsSucceededLambda) create((OperationState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The comparison is by reference, so only the Succeeded constant gives true and null gives
        // false. The boolean is returned boxed.
        return (OperationState) this.state == OperationState.Succeeded;
    }

    public IsSucceededLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
