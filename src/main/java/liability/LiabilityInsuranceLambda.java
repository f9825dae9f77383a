/*
 * Callback and provider for LiabilityInsuranceActivity, chosen by index. Indices 0 and 1 act on
 * the activity's view model and return Unit. Index 2 and any other index return objects owned by
 * the activity, so a caller must know which index it holds to use the result. Each call reads the
 * activity at that moment; nothing is cached at construction.
 */
package liability;

import app.flow.StateFlowImpl;

import app.ui.textfield.LiabilityInsuranceUiState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity;

/**
 * One class for four actions chosen by index: 0 leaves the certificate or closes, 1 clears the
 * state, 2 returns the view-model store, any other index returns the creation extras.
 */
public final class LiabilityInsuranceLambda extends Lambda implements Function0 {
    public final int index;
    public final LiabilityInsuranceActivity this$0;

    public LiabilityInsuranceLambda(LiabilityInsuranceActivity activity, int index) {
        super(0);
        this.index = index;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke() {
        LiabilityInsuranceActivity activity = this.this$0;
        int index = this.index;
        switch (index) {
            case 0: {
                int rc = LiabilityInsuranceActivity.REQUEST_CODE_UNUSED;
                // Reads the state flow's value directly, outside composition, so the check sees
                // the latest state at click time. The cast requires the flow to be a
                // StateFlowImpl.
                StateFlowImpl stateFlowImpl = (StateFlowImpl) activity.getViewModel().getState().flow;
                Object currentValue = stateFlowImpl.getValue();
                LiabilityInsuranceUiState uiState = (LiabilityInsuranceUiState) currentValue;
                String url = uiState.insuranceCertificateUrl;
                // A null certificate URL finishes the activity instead of clearing the state.
                boolean hasCertificate = url != null;
                if (hasCertificate) {
                    activity.getViewModel().clearState();
                } else {
                    activity.finish();
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                int rc = LiabilityInsuranceActivity.REQUEST_CODE_UNUSED;
                activity.getViewModel().clearState();
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                // Unlike cases 0 and 1, this branch returns an activity object rather than Unit.
                Object store = activity.getViewModelStore();
                return store;
            }
            default: {
                Object extras = activity.getDefaultViewModelCreationExtras();
                return extras;
            }
        }
    }
}
