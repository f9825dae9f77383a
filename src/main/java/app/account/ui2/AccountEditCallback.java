/*
 * Zero-argument callback bound to one AccountEditActivity; its kind field picks which of three
 * activity actions a call performs and what that call returns.
 */
package app.account.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.account.AccountEditActivity;

public final class AccountEditCallback extends Lambda implements Function0 {
    // Selects which activity action invoke performs.
    public final int kind;
    public final AccountEditActivity activity;

    public AccountEditCallback(AccountEditActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AccountEditActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultCode = AccountEditActivity.defaultCode;
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                return activity.getViewModelStore();
            // Any kind other than 0 or 1, negatives included, falls here and returns the
            // activity's default view-model creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
