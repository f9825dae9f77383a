/*
 * Zero-argument callback bound to a NotificationSettingActivity, with its behavior chosen by kind
 * at construction. Kind 0 closes the activity. Kinds 1 and 2 launch ClearEventCoroutine or
 * UserFetchCoroutine in the view model's scope. Kind 3 returns the activity's ViewModelStore, and
 * any other value returns its default CreationExtras.
 */
package app.notifications;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity;

public final class ActivityActions extends Lambda implements Function0 {
    public final int kind;
    public final NotificationSettingActivity activity;

    public ActivityActions(NotificationSettingActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 1 -> {
                NotificationSettingViewModel viewModel = (NotificationSettingViewModel) this.activity.viewModel.getValue();
                // getClass() makes a null view model throw here, before any coroutine is launched.
                viewModel.getClass();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the activity finishes.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClearEventCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 2 -> {
                NotificationSettingViewModel viewModel2 = (NotificationSettingViewModel) this.activity.viewModel.getValue();
                viewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new UserFetchCoroutine(viewModel2, null), 3);
                return Unit.INSTANCE;
            }
            case 3 -> {
                return this.activity.getViewModelStore();
            }
            default -> {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
