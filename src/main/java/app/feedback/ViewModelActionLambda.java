/*
 * No-argument callbacks over a DeviceLockViewModel. The kind chooses which collector is built and
 * passed, with the view model scope, to Bg.H_2.u. Kind 0 uses ReferralStatusRequestCollector.
 * Kinds 1 and 2 use SendReferralCodeCollector, paired with either the camera end-ride and
 * take-photo action or the report end-ride and report-issue action. Any other kind builds
 * ReferralShareCollector only when the connectivity check reports offline. Every branch returns
 * Unit.
 */
package app.feedback;

import androidx.lifecycle.ViewModelKt;

import app.dialog.EndRide;

import app.rideactions.RideActionType;

import app.config2.ConfigHolder;

import app.connectivity.ConnectivityChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelActionLambda extends Lambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DeviceLockViewModel viewModel;

    public ViewModelActionLambda(DeviceLockViewModel deviceLockViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = deviceLockViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeviceLockViewModel deviceLockViewModel = this.viewModel;
                // Every branch passes two nulls and a trailing 3 alongside the scope and the
                // collector.
                Bg.H_2.u(ViewModelKt.getViewModelScope(deviceLockViewModel), null, null, new ReferralStatusRequestCollector(deviceLockViewModel, null), 3);
                break;
            case 1:
                EndRide endRideCamera = EndRide.EndRideCamera;
                RideActionType takePhotoAction = RideActionType.TakeFinishRideimage;
                DeviceLockViewModel deviceLockViewModel2 = this.viewModel;
                // getClass() only dereferences the view model, so a null view model throws
                // NullPointerException before any collector is built.
                deviceLockViewModel2.getClass();
                Bg.H_2.u(ViewModelKt.getViewModelScope(deviceLockViewModel2), null, null, new SendReferralCodeCollector(deviceLockViewModel2, endRideCamera, takePhotoAction, null), 3);
                break;
            case 2:
                EndRide endRideReport = EndRide.EndRideReport;
                RideActionType reportAction = RideActionType.ReportRideissue;
                DeviceLockViewModel deviceLockViewModel3 = this.viewModel;
                deviceLockViewModel3.getClass();
                Bg.H_2.u(ViewModelKt.getViewModelScope(deviceLockViewModel3), null, null, new SendReferralCodeCollector(deviceLockViewModel3, endRideReport, reportAction, null), 3);
                break;
            default:
                DeviceLockViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // ConfigHolder.instance is likewise dereferenced before the connectivity check, so
                // a null instance throws here.
                ConfigHolder.instance.getClass();
                // When online, this branch builds nothing and just falls through to return Unit.
                if (!ConnectivityChecker.current().isOnline()) {
                    Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ReferralShareCollector(viewModel, null), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
