/*
 * Shows the notification settings page inside LuupTheme and routes its callbacks to
 * NotificationSettingViewModel. The two email change callbacks call the matching update methods,
 * dismissing the snackbar calls resetEffect, and the navigation icon finishes the activity. Data
 * flows one way, from the view model's uiState and effect streams into the page, and the page
 * hands user actions back through the callbacks.
 */
package sc.luup.luup_android.ui.notofication_setting

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.notofication_setting.compose.NotificationSettingPage

/**
 * Hosts the Compose notification settings screen.
 */
@AndroidEntryPoint(BaseActivity::class)
class NotificationSettingActivity : Hilt_NotificationSettingActivity() {

    private val viewModel: NotificationSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LuupTheme {
                val uiState by viewModel.uiState.collectAsState()
                // Unlike uiState, the effect stream has no current value, so the page receives
                // null until the view model's effect stream first emits.
                val effect by viewModel.effect.collectAsState(initial = null)
                // The settings are loaded once the first composition has finished.
                NotificationSettingPage(
                    uiState = uiState,
                    effect = effect,
                    onNavigationIconClick = ::finish,
                    onSnackbarDismissed = viewModel::resetEffect,
                    onAboutOperationEmailChange = viewModel::updateAboutOperationEmail,
                    onAboutCampaignEmailChange = viewModel::updateAboutCampaignEmail,
                    onFirstCompositionFinished = viewModel::loadNotificationSetting,
                )
            }
        }
    }
}
