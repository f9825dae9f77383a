/*
 * Composable content for the notification settings screen, chosen by kind. Any kind other than 0
 * wraps the content in AppScaffold by placing a kind-0 instance inside a composable lambda. Kind 0
 * reads the view model's state and effects and passes them, together with callbacks built from
 * ActivityActions and SettingToggleAction, to AppHelpers.SettingsScreenRoute.
 */
package app.notifications;

import app.ui.settings.ChartModel;
import app.ui.settings.NotificationEffect;

import app.util.AppHelpers;

import compose.ComposeState;
import compose.ComposeUtils;
import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import composables.ComposableLambdas;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity;

public final class SettingsScreenContent extends Lambda implements Function2 {
    public final int kind;
    public final NotificationSettingActivity activity;

    public SettingsScreenContent(NotificationSettingActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                // skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    NotificationSettingActivity activity = this.activity;
                    Lazy viewModel = activity.viewModel;
                    // The state flow and the effects flow are both read through ComposeState
                    // values; their current getValue() results are what the route receives on this
                    // pass.
                    ComposeState chartState = ComposeUtils.collectStateFlow(((NotificationSettingViewModel) viewModel.getValue()).state, composer, 8);
                    ComposeState effectsState = ComposeUtils.collectFlow(((NotificationSettingViewModel) viewModel.getValue()).effects, null, null, composer, 56, 2);
                    // Callbacks in order: ActivityActions 0 finishes the activity and
                    // ActivityActions 1 launches ClearEventCoroutine. The two SettingToggleAction
                    // kinds forward a Boolean to SetRefreshingCoroutine and SetLoadingCoroutine,
                    // and ActivityActions 2 launches UserFetchCoroutine.
                    AppHelpers.SettingsScreenRoute((ChartModel) chartState.getValue(), (NotificationEffect) effectsState.getValue(), new ActivityActions(activity, 0), new ActivityActions(activity, 1), new SettingToggleAction(activity, 0), new SettingToggleAction(activity, 1), new ActivityActions(activity, 2), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner content is a new kind-0 instance holding the same activity, so the
                    // scaffold and the screen share one activity and view model.
                    AppScaffoldKt.AppScaffold(false, ComposableLambdas.composableLambda(-1170426171, composer2, new SettingsScreenContent(this.activity, 0)), composer2, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
