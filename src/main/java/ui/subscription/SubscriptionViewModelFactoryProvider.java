/*
 * Zero-argument function that hands back the subscription activity's default
 * ViewModelProvider.Factory.
 */
package ui.subscription;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.subscription.SubscriptionActivity;

public final class SubscriptionViewModelFactoryProvider extends Lambda implements Function0 {
    public final SubscriptionActivity activity;

    public final Object invokeAction() {
        // The factory is read each time the function is invoked, not when it is constructed, so it
        // reflects the activity at call time.
        return this.activity.getDefaultViewModelProviderFactory();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return invokeAction();
    }

    public SubscriptionViewModelFactoryProvider(SubscriptionActivity subscriptionActivity) {
        super(0);
        this.activity = subscriptionActivity;
    }
}
