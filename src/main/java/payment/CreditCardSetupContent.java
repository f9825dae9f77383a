/*
 * Composable lambda with two modes chosen by kind. Any kind other than 0 passes a new kind-0
 * instance through X0.b_2.c with a fixed key and places it inside AppScaffold. Kind 0 builds
 * CreditCardSetupActions from the no-op callback and ActivityLambda instances 0 and 1, then draws
 * CreditCardScreen with the activity's view model. Both modes call P() instead when the flags and
 * the composer allow skipping.
 */
package payment;

import app.cardform.CreditCardFormKt;
import app.cardform.CreditCardSetupActions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.payment.CreditCardSetupActivity;

import theme.AppScaffoldKt;

public final class CreditCardSetupContent extends ef.q_2 implements Function2 {
    public final CreditCardSetupActivity activity;
    public final int kind;

    public CreditCardSetupContent(CreditCardSetupActivity creditCardSetupActivity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = creditCardSetupActivity;
    }

    public final Object invoke(Object obj, Object obj2) {
        CreditCardSetupActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                P0.o composerImpl;
                // Masking with 0xb keeps bits 0, 1 and 3. Flags of 2 give 2, so the body is
                // skipped if B() is also true; flags of 3 give 3, and the screen is drawn. The
                // cast runs only when the first test holds.
                if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (P0.o) composer).B()) {
                    composerImpl.P();
                } else {
                    CreditCardSetupActions actions = new CreditCardSetupActions(NoOpCallback.INSTANCE, new ActivityLambda(activity, 0), new ActivityLambda(activity, 1));
                    int stable = CreditCardSetupActivity.stable;
                    CreditCardFormKt.CreditCardScreen(actions, 0L, ((ScreenEventHandler) activity.viewModel.getValue()), composer, 0x200, 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                P0.o composerImpl;
                // Same skip test as kind 0; the scaffold is rebuilt only when it fails or B() is
                // false.
                if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (P0.o) composer).B()) {
                    composerImpl.P();
                } else {
                    AppScaffoldKt.AppScaffold(false, X0.b_2.c(-1004825939, composer, new CreditCardSetupContent(activity, 0)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
