/*
 * Suspension frame for the static NotificationSettingViewModel.updateNotificationSettings that
 * keeps a value between suspensions. invokeSuspend stores the resumed result, sets label's sign
 * bit and re-enters the method with the stored view model and this frame.
 */
package app.notifications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsViewModelContinuation extends ContinuationImpl {
    public final NotificationSettingViewModel viewModel;
    public int label;
    public Object result;
    public Object value;

    public SettingsViewModelContinuation(NotificationSettingViewModel notificationSettingViewModel, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.viewModel = notificationSettingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationSettingViewModel.updateNotificationSettings(this.viewModel, this);
    }
}
