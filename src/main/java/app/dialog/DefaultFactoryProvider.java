/*
 * Zero-argument function that asks the held EndRideActivity for its default ViewModel provider
 * factory on each invoke, so the factory is fetched at call time rather than at construction.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.end_ride.EndRideActivity;

public final class DefaultFactoryProvider extends ef.q_2 implements Function0 {
    public final EndRideActivity activity;

    public DefaultFactoryProvider(EndRideActivity endRideActivity) {
        super(0);
        this.activity = endRideActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
