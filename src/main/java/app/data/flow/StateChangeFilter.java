/*
 * Suspending two-argument predicate that compares an incoming DataState with the previous state
 * captured at construction. invoke calls create to build a fresh copy bound to the incoming state,
 * then runs that copy at once with Unit, so current is never shared between calls.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StateChangeFilter extends SuspendLambda implements Function2 {
    public final DataState previous;
    public Object current;

    public StateChangeFilter(DataState dataState, Continuation continuation2) {
        super(2, continuation2);
        this.previous = dataState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StateChangeFilter stateChangeFilter = new StateChangeFilter(this.previous, continuation2);
        stateChangeFilter.current = obj;
        return stateChangeFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateChangeFilter) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any comparison is made.
        ResultKt.throwOnFailure(obj);
        DataState dataState = (DataState) this.current;
        DataState dataState2 = this.previous;
        // A previous state that is Loaded or TerminalState always yields false, whatever current
        // is.
        if (dataState2 instanceof Loaded) {
            return false;
        }
        if (dataState2 instanceof TerminalState) {
            return false;
        }
        // Otherwise reference identity decides. If previous and current are both
        // EmptyState.INSTANCE the result is true; two distinct objects give false.
        return Boolean.valueOf(dataState == dataState2);
    }
}
