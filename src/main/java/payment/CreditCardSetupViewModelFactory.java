/*
 * Zero-argument function that returns the captured activity's default view model provider factory
 * on each call; it holds only the activity.
 */
package payment;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.payment.CreditCardSetupActivity;

public final class CreditCardSetupViewModelFactory extends ef.q_2 implements Function0 {
    public final CreditCardSetupActivity activity;

    public CreditCardSetupViewModelFactory(CreditCardSetupActivity creditCardSetupActivity) {
        super(0);
        this.activity = creditCardSetupActivity;
    }

    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
