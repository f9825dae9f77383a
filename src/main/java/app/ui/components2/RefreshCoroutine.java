/*
 * Coroutine body that asks the held FocusRequesterHolder for focus once and then finishes. invoke
 * builds a fresh copy bound to the given continuation through create, then runs invokeSuspend on
 * that copy with Unit.
 */
package app.ui.components2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import focus.FocusRequesterHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final FocusRequesterHolder loader;

    public RefreshCoroutine(FocusRequesterHolder loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.loader, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so focus is not requested after a
        // failure.
        ResultKt.throwOnFailure(obj);
        // Nothing here suspends, so the coroutine completes on its first resume and returns Unit.
        this.loader.requestFocus();
        return Unit.INSTANCE;
    }
}
