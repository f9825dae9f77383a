/*
 * Composable lambda with two modes chosen by kind. Any kind other than 0 wraps a new kind-0
 * instance through X0.b_2.c with a fixed key inside AppScaffold. Kind 0 calls
 * CreditCardSetupScreen with PaymentInfoLambda instances 0 and 1 for the activity and null as the
 * third argument.
 */
package payment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.payment.PaymentInfoActivity;

import theme.AppScaffoldKt;

import app.shared.util.MixedHelpers;

public final class PaymentInfoContent extends ef.q_2 implements Function2 {
    public final PaymentInfoActivity activity;
    public final int kind;

    public PaymentInfoContent(PaymentInfoActivity paymentInfoActivity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = paymentInfoActivity;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                P0.o composerImpl;
                // Masking with 0xb keeps bits 0, 1 and 3. Flags of 2 give 2, so the body is
                // skipped only if B() is also true; any other masked value draws the screen.
                if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (P0.o) composer).B()) {
                    composerImpl.P();
                } else {
                    PaymentInfoActivity activity = this.activity;
                    MixedHelpers.CreditCardSetupScreen(new PaymentInfoLambda(activity, 0), new PaymentInfoLambda(activity, 1), null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                P0.o composerImpl;
                // Same skip test as kind 0, guarding the scaffold instead of the screen.
                if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (P0.o) composer).B()) {
                    composerImpl.P();
                } else {
                    AppScaffoldKt.AppScaffold(false, X0.b_2.c(-1805284307, composer, new PaymentInfoContent(this.activity, 0)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
