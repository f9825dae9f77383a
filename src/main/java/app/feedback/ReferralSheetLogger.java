/*
 * A coroutine body that logs one ImpDialogEvent named imp_referral_sheet_after_first_ride through
 * the view model's event manager. It finishes without suspending. invoke builds a fresh instance
 * bound to the given continuation through create, then runs it with Unit.
 */
package app.feedback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import analytics.events.ImpDialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralSheetLogger extends SuspendLambda implements Function2 {
    public final /* synthetic */ FriendReferralViewModel viewModel;

    public ReferralSheetLogger(FriendReferralViewModel friendReferralViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = friendReferralViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so the continuation state of one run never leaks into
        // another.
        return new ReferralSheetLogger(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast, not kept, because the body needs nothing but
        // the view model.
        return ((ReferralSheetLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine resumed with a failure, so the event is logged only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        this.viewModel.eventManager.getEventLog().log(new ImpDialogEvent("imp_referral_sheet_after_first_ride", 0));
        return Unit.INSTANCE;
    }
}
