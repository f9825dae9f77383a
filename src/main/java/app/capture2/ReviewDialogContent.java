/*
 * Two-argument composable lambda that draws one of two helpers from the same presenter and
 * actions, chosen by kind: 0 draws PaymentAmountsSection and any other value draws
 * PaymentAmountsDialog.
 */
package app.capture2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.shared.ComposeHelpers;

public final class ReviewDialogContent extends ef.q_2 implements Function2 {
    /**
     * Holds the presenter passed as viewModel; it goes to either helper as its first argument.
     */
    public final CapturePresenter onDismiss;
    public final PaymentAmountActions onConfirm;
    public final int kind;

    public ReviewDialogContent(CapturePresenter viewModel, PaymentAmountActions paymentAmountActions, int i, int kind) {
        super(2);
        this.kind = kind;
        this.onDismiss = viewModel;
        this.onConfirm = paymentAmountActions;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // The flags given to the helper come from P0.d_2.i0(1), not from the second
                // argument.
                int changed = P0.d_2.i0(1);
                ComposeHelpers.PaymentAmountsSection(this.onDismiss, this.onConfirm, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = P0.d_2.i0(1);
                ComposeHelpers.PaymentAmountsDialog(this.onDismiss, this.onConfirm, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
