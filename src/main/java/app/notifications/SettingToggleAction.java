/*
 * One-argument callback that takes a Boolean from the settings screen and hands it to
 * NotificationSettingViewModel through a coroutine launched in the view model's scope. Kind 0
 * launches SetRefreshingCoroutine and every other kind launches SetLoadingCoroutine.
 */
package app.notifications;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity;

public final class SettingToggleAction extends Lambda implements Function1 {
    public final int kind;
    public final NotificationSettingActivity activity;

    public SettingToggleAction(NotificationSettingActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 -> {
                // The argument is cast to Boolean and unboxed, so a null or non-Boolean value
                // throws before anything is launched.
                boolean z = ((Boolean) obj).booleanValue();
                NotificationSettingViewModel viewModel = (NotificationSettingViewModel) this.activity.viewModel.getValue();
                // getClass() throws on a null view model, so no coroutine starts in that case.
                viewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetRefreshingCoroutine(viewModel, z, null), 3);
                return Unit.INSTANCE;
            }
            default -> {
                boolean z2 = ((Boolean) obj).booleanValue();
                NotificationSettingViewModel viewModel2 = (NotificationSettingViewModel) this.activity.viewModel.getValue();
                viewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new SetLoadingCoroutine(viewModel2, z2, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
