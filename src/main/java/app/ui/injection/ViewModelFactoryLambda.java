/*
 * Deferred getter that, when invoked, asks the held RideHistoryActivity for its default view-model
 * provider factory, so the factory is read at call time rather than at construction.
 */
package app.ui.injection;

import ef.q_2;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.ride_history.RideHistoryActivity;

public final class ViewModelFactoryLambda extends q_2 implements Function0 {
    public final RideHistoryActivity activity;

    public ViewModelFactoryLambda(RideHistoryActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
