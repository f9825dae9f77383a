/*
 * Runs a coroutine body that rewrites the view model's smsState with an adjusted copy of its
 * current VerificationCodeInputContentUiState. create binds a new instance to a continuation, and
 * invoke builds one and runs its body directly with Unit. The body completes in one pass without
 * suspending.
 */
package app.beltevel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.components2.VerificationCodeInputContentUiState;

import app.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUtils;

public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    public final SmsAuthViewModel this$0;

    public StateUpdateLambda(SmsAuthViewModel smsAuthViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = smsAuthViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateUpdateLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation p2 = (Continuation) obj2;
        // Each invoke makes a new instance, so no state from earlier runs is reused.
        return ((StateUpdateLambda) create((CoroutineScope) obj, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.ensureSuccess($result);
        SmsAuthViewModel smsAuthViewModel = this.this$0;
        MutableStateFlow $this$update$iv;
        Object oldValue$iv;
        Object newValue$iv;
        // Retries until the copied state is stored without a concurrent change in between
        do {
            $this$update$iv = smsAuthViewModel.smsState;
            oldValue$iv = $this$update$iv.getValue();
            // The copy is built from a second read rather than from oldValue$iv. If another writer
            // changes the state from A to B between the two reads, compareAndSet(A, copy of B)
            // fails and the loop starts again.
            newValue$iv = VerificationCodeInputContentUiState.copy$default((VerificationCodeInputContentUiState) $this$update$iv.getValue(), null, null, null, null, null, null, null, null, 0, null, false, false, false, 6143);
        } while (!$this$update$iv.compareAndSet(oldValue$iv, newValue$iv));
        return Unit.INSTANCE;
    }
}
