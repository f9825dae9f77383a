package liability;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity;

/**
 * Function0 that returns the activity's default view-model provider factory. It holds the activity
 * and reads the factory on each invoke, not at construction.
 */
public final class LiabilityInsuranceViewModelFactory extends Lambda implements Function0 {
    public final LiabilityInsuranceActivity this$0;

    public LiabilityInsuranceViewModelFactory(LiabilityInsuranceActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public final Object invoke() {
        Object defaultFactory = this.this$0.getDefaultViewModelProviderFactory();
        Object result = defaultFactory;
        return result;
    }
}
