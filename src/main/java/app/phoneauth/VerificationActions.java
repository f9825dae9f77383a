/*
 * Groups seven no-argument actions bound to one SmsAuthViewModel, with classId choosing which one
 * runs. Every branch launches one coroutine in the view model's scope, so invoke returns at once
 * and the work is cancelled along with that scope. Only id 0 also records an analytics event, and
 * it does so before launching.
 */
package app.phoneauth;

import analytics.events.ActionEvent;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import app.beltevel.ClearInputsAction;
import app.beltevel.ClearUiStateCoroutine;
import app.beltevel.EmitFlowValue;
import app.beltevel.ResetFormStateAction;
import app.beltevel.SmsAuthViewModel;
import app.beltevel.StateUpdateLambda;
import app.beltevel.UpdateFlagState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerificationActions extends Lambda implements Function0 {
    public final int classId;
    public final SmsAuthViewModel viewModel;

    /**
     * The parameter order is view model then id, the reverse of the field order.
     */
    public VerificationActions(SmsAuthViewModel smsAuthViewModel, int i) {
        super(0);
        this.classId = i;
        this.viewModel = smsAuthViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                SmsAuthViewModel smsAuthViewModel = this.viewModel;
                // The event is tracked synchronously before the coroutine starts, so it is
                // recorded whatever the coroutine later does.
                smsAuthViewModel.eventManager.getAnalyticsTracker().track(new ActionEvent("tap_resend_sms_code", 0));
                CaptureCallback captureCallback = CaptureCallback.INSTANCE;
                // The trailing 3 sets bits 0 and 1 of the default mask, so launch$default uses
                // defaults for the two null optional arguments.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel), null, null, new EmitFlowValue(smsAuthViewModel, captureCallback, null), 3);
                return Unit.INSTANCE;
            case 1:
                SmsAuthViewModel smsAuthViewModel2 = this.viewModel;
                // Id 1 launches UpdateFlagState with false.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel2), null, null, new UpdateFlagState(smsAuthViewModel2, null, false), 3);
                return Unit.INSTANCE;
            case 2:
                SmsAuthViewModel smsAuthViewModel3 = this.viewModel;
                // Id 2 launches the same EmitFlowValue as id 0 but with null in place of
                // CaptureCallback.INSTANCE, and it sends no analytics.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel3), null, null, new EmitFlowValue(smsAuthViewModel3, null, null), 3);
                return Unit.INSTANCE;
            case 3:
                SmsAuthViewModel smsAuthViewModel4 = this.viewModel;
                // Ids 3, 4 and 5 each launch a different coroutine on the same view model.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel4), null, null, new ClearUiStateCoroutine(smsAuthViewModel4, null), 3);
                return Unit.INSTANCE;
            case 4:
                SmsAuthViewModel smsAuthViewModel5 = this.viewModel;
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel5), null, null, new StateUpdateLambda(smsAuthViewModel5, null), 3);
                return Unit.INSTANCE;
            case 5:
                SmsAuthViewModel smsAuthViewModel6 = this.viewModel;
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel6), null, null, new ResetFormStateAction(smsAuthViewModel6, null), 3);
                return Unit.INSTANCE;
            // Reached for id 6 and for any id outside 0 to 5.
            default:
                SmsAuthViewModel smsAuthViewModel7 = this.viewModel;
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(smsAuthViewModel7), null, null, new ClearInputsAction(smsAuthViewModel7, null), 3);
                return Unit.INSTANCE;
        }
    }
}
