/*
 * Zero-argument function that returns the captured activity's default view model provider factory
 * on each call; it holds only the activity.
 */
package payment;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.payment.PaymentInfoActivity;

public final class PaymentInfoViewModelFactory extends ef.q_2 implements Function0 {
    public final PaymentInfoActivity activity;

    public PaymentInfoViewModelFactory(PaymentInfoActivity paymentInfoActivity) {
        super(0);
        this.activity = paymentInfoActivity;
    }

    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
