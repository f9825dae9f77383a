/*
 * Runs a coroutine body that writes a captured ChipResultStore into a Compose MutableState once
 * and finishes without suspending. create makes a fresh instance bound to the new continuation,
 * and invoke runs that instance, so each start works on its own copy of the two captured
 * references.
 */
package app.phoneauth;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateCoroutine extends SuspendLambda implements Function2 {
    public final ChipResultStore value;
    public final MutableState state;

    public SetStateCoroutine(ChipResultStore chipResultStore, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.value = chipResultStore;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStateCoroutine(this.value, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any state is written.
        ResultKt.throwOnFailure(obj);
        // The only work: the captured value replaces the state's current value.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
