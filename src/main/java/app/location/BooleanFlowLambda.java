/*
 * Suspend function that returns the Boolean it was given, unchanged. Each invoke creates a new
 * instance holding the value and runs that instance's body at once, without touching this one.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanFlowLambda extends SuspendLambda implements Function2 {
    public boolean value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BooleanFlowLambda composable = new BooleanFlowLambda(2, completion);
        composable.value = (Boolean) value;
        return composable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean flag = (Boolean) p1;
        // Unboxing here makes a null argument fail with NullPointerException before any instance
        // is built.
        flag.booleanValue();
        return ((BooleanFlowLambda) create(flag, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here; invoke always passes Unit, which is not a
        // failure.
        ResultKt.throwOnFailure($result);
        // Returns the stored flag boxed again, so true in gives true out.
        return this.value;
    }

    public BooleanFlowLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
