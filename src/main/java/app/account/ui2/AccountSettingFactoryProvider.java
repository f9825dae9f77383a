/*
 * Zero-argument supplier holding one AccountSettingActivity; every invoke returns that activity's
 * default view-model provider factory, fetched anew on each call rather than cached.
 */
package app.account.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.account.AccountSettingActivity;

public final class AccountSettingFactoryProvider extends Lambda implements Function0 {
    public final AccountSettingActivity activity;

    public AccountSettingFactoryProvider(AccountSettingActivity accountSettingActivity) {
        super(0);
        this.activity = accountSettingActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
