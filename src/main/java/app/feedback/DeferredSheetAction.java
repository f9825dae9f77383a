/*
 * Wraps a referral-code copy in a no-argument callback. When invoked, it calls
 * FriendReferralBottomSheet.copyReferralCode with the stored state, owner and callback.
 */
package app.feedback;

import app.submit.LiquidSubmitUseCase;

import app.ui.dispatch.ShareEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredSheetAction extends Lambda implements Function0 {
    /**
     * Taken from the last constructor argument; both switch branches make the identical call, so
     * every value gives the same result.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ LiquidSubmitUseCase state;
    public final /* synthetic */ ShareEventSender owner;
    public final /* synthetic */ FriendReferralBottomSheetActions callback;

    public DeferredSheetAction(LiquidSubmitUseCase state, ShareEventSender owner, FriendReferralBottomSheetActions callback, int i) {
        super(0);
        this.kind = i;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FriendReferralBottomSheet.copyReferralCode(this.state, this.owner, this.callback);
                return Unit.INSTANCE;
            default:
                FriendReferralBottomSheet.copyReferralCode(this.state, this.owner, this.callback);
                return Unit.INSTANCE;
        }
    }
}
