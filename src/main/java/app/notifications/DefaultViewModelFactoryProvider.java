/*
 * Zero-argument callback that returns the activity's default ViewModelProvider factory. The
 * factory is read on each invoke rather than captured at construction, so the activity must be
 * able to supply it at that moment.
 */
package app.notifications;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final NotificationSettingActivity activity;

    public DefaultViewModelFactoryProvider(NotificationSettingActivity notificationSettingActivity) {
        super(0);
        this.activity = notificationSettingActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
