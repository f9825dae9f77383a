/*
 * Composable content for LiabilityInsuranceActivity, chosen by index. Index 0 reads the view
 * model's UI state and renders LiabilityInsuranceScreen with four callbacks bound to the activity.
 * Any other index wraps a new index-0 instance in AppScaffold through composableLambda. Both
 * branches skip their work when the changed bits masked with 11 equal 2 and the composer is
 * skipping, for example 2 & 11 = 2. Callers therefore start from a non-zero index to get the
 * scaffolded screen.
 */
package liability;

import app.ui.textfield.LiabilityInsuranceUiState;

import compose.ComposeUtils;
import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import composable.ComposableLambdas;

import insurance.LiabilityInsuranceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity;

public final class LiabilityInsuranceContent extends Lambda implements Function2 {
    public final int index;
    public final LiabilityInsuranceActivity this$0;

    public LiabilityInsuranceContent(LiabilityInsuranceActivity activity, int index) {
        super(2);
        this.index = index;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        LiabilityInsuranceActivity activity = this.this$0;
        int index = this.index;
        switch (index) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changedBits = ((Number) arg2).intValue();
                int mask = 11;
                ComposerImpl composerImpl;
                // Skipping returns Unit without touching the view model, so the state is only read
                // when this group actually composes.
                if ((changedBits & mask) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    int dummy = LiabilityInsuranceActivity.REQUEST_CODE_UNUSED;
                    // Reads the current UI state through collectAsState on the view model's state,
                    // passing 8 as its flags. The cast requires the state to be a
                    // LiabilityInsuranceUiState.
                    LiabilityInsuranceUiState uiState = (LiabilityInsuranceUiState) ComposeUtils.collectAsState(activity.getViewModel().getState(), composer, 8).getValue();
                    // New callbacks are made on every recomposition. Lambda indices 0 and 1 select
                    // the leave-or-close and the clear-state actions.
                    LiabilityInsuranceLambda onCloseClick = new LiabilityInsuranceLambda(activity, 0);
                    LiabilityInsuranceCallback callback = new LiabilityInsuranceCallback(activity, 0);
                    LiabilityInsuranceLambda onButtonClick = new LiabilityInsuranceLambda(activity, 1);
                    LiabilityInsuranceCallback onOptionsClick = new LiabilityInsuranceCallback(activity, 1);
                    // The screen gets the state plus the four callbacks in fixed order, with 0 as
                    // its flags.
                    LiabilityInsuranceScreenKt.LiabilityInsuranceScreen(uiState, onCloseClick, callback, onButtonClick, onOptionsClick, composer, 0);
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
            // Any index other than 0 takes this branch.
            default: {
                Composer composer = (Composer) arg1;
                int changedBits = ((Number) arg2).intValue();
                int mask = 11;
                ComposerImpl composerImpl;
                if ((changedBits & mask) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner content is always index 0, so nesting goes only one level deep.
                    LiabilityInsuranceContent composable = new LiabilityInsuranceContent(activity, 0);
                    // The false flag and 48 are passed to AppScaffold unchanged, and 431818139 is
                    // the key given to composableLambda.
                    AppScaffoldKt.AppScaffold(false, ComposableLambdas.composableLambda(431818139, composer, composable), composer, 48);
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
