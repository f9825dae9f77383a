/*
 * Builds the refer-a-friend screen for the activity in two layers. Variant 1 wraps AppTheme around
 * a remembered composable lambda that holds a new variant-0 instance. Variant 0 reads the
 * activity's view model and passes its screen data, its current UI state value and six callbacks
 * bound to the activity to RideUiUtils.CouponScreen. Both variants skip work when the flags report
 * no change and the composer is skipping.
 */
package app.ui.referfriend;

import app.dispatch2.SwitchingLambda;

import app.ride.ui2.RideUiUtils;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import design.AppScaffoldKt;

import composition.ComposableLambdas;

import referral.ReferFriendUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity;

public final class ReferFriendContent extends Lambda implements Function2 {
    public final ReferFriendActivity activity;
    public final int variant;

    public ReferFriendContent(ReferFriendActivity referFriendActivity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = referFriendActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Captured once for both branches and for the callbacks built below.
        final ReferFriendActivity referFriendActivity = this.activity;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Masking with 11 and comparing to 2 means flags such as 2 or 6 can skip, while 3
                // always composes.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    int i = ReferFriendActivity.initialValue;
                    // uiState's value is read at the moment this body runs, and the cast requires
                    // it to be a ReferFriendUiState.
                    RideUiUtils.CouponScreen(referFriendActivity.getViewModel().screenData, (ReferFriendUiState) referFriendActivity.getViewModel().uiState.getValue(), new ReferFriendActionLambda(referFriendActivity, 1), new SwitchingLambda(referFriendActivity, 14), new ReferFriendActionLambda(referFriendActivity, 2), new ReferFriendActionLambda(referFriendActivity, 3), new ReferFriendActionLambda(referFriendActivity, 4), new ReferFriendActionLambda(referFriendActivity, 5), composer, 64);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Each run of this branch hands rememberComposableLambda a new variant-0
                    // instance bound to the same activity.
                    AppScaffoldKt.AppTheme(false, ComposableLambdas.rememberComposableLambda(466731214, composer2, new ReferFriendContent(referFriendActivity, 0)), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
