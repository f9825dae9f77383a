/*
 * Coroutine body that reads the current SmsAuthenticationUiState from stateHolder and reports its
 * process state's screen view through the view model's event manager. create copies the two
 * captured references into a fresh instance, and invoke runs that copy once with Unit as the
 * resume value. The body finishes without suspending.
 */
package app.phoneauth;

import app.beltevel.SmsAuthViewModel;

import P0.X_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView;

/**
 * Tracks a screen view for the screen of the current process state.
 */
public final class ScreenViewTracker extends SuspendLambda implements Function2 {
    public final SmsAuthViewModel viewModel;
    public final X_2 stateHolder;

    public ScreenViewTracker(SmsAuthViewModel viewModel, X_2 stateHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ScreenViewTracker(this.viewModel, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        result = ((ScreenViewTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons currentState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so nothing is tracked in
        // that case.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the lambda was created, so the screen
        // reported is whatever the holder contains at that moment.
        this.viewModel.eventManager.trackScreenView((ScreenView) ((SmsAuthenticationUiState) this.stateHolder.getValue()).processState.screenView);
        return Unit.INSTANCE;
    }
}
