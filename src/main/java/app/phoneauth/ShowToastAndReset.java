/*
 * Coroutine body that reads the current SmsAuthenticationUiState once per run and acts only when
 * its shouldShowClipboardNotificationToast flag is set. create builds a fresh copy holding the
 * same context, view model and state holder, and invoke runs that copy with Unit. The body itself
 * never suspends, because the follow-up work is handed to H_2.u together with the view model's
 * scope.
 */
package app.phoneauth;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.beltevel.SmsAuthViewModel;
import app.beltevel.StopLoadingAction;

import Bg.H_2;

import P0.X_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sc.luup.luup_android.R;

/**
 * Shows the clipboard notification toast when the UI state asks for it,
 * then launches StopLoadingAction in the view model's scope.
 */
public final class ShowToastAndReset extends SuspendLambda implements Function2 {
    public final Context context;
    public final SmsAuthViewModel viewModel;
    public final X_2 stateHolder;

    public ShowToastAndReset(Context context, SmsAuthViewModel viewModel, X_2 stateHolder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ShowToastAndReset(this.context, this.viewModel, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        result = ((ShowToastAndReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons currentState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When the flag is false, neither the toast is shown nor StopLoadingAction started.
        if (((SmsAuthenticationUiState) this.stateHolder.getValue()).shouldShowClipboardNotificationToast) {
            // Uses the context captured at creation, so that context must still be usable when the
            // coroutine runs.
            Toast.makeText(this.context, R.string.sms_auth_clipboard_auto_enter_notification, Toast.LENGTH_SHORT).show();
            SmsAuthViewModel smsAuthViewModel = this.viewModel;
            // The action is built with a null continuation and handed over only after the toast
            // has been shown.
            H_2.u(ViewModelKt.getViewModelScope(smsAuthViewModel), null, null, new StopLoadingAction(smsAuthViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
