/*
 * Zero-argument supplier bound to one AccountEditActivity; each call asks that activity afresh for
 * its default view-model provider factory, so nothing is cached here.
 */
package app.account.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.account.AccountEditActivity;

public final class AccountEditFactoryProvider extends Lambda implements Function0 {
    public final AccountEditActivity activity;

    public AccountEditFactoryProvider(AccountEditActivity accountEditActivity) {
        super(0);
        this.activity = accountEditActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
