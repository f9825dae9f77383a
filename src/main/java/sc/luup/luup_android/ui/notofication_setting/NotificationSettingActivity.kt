package sc.luup.luup_android.ui.notofication_setting

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.notifications.NotificationSettingsViewModel
import app.notifications.SettingsScreenContent

/**
 * Hosts the Compose notification settings screen.
 */
@AndroidEntryPoint
class NotificationSettingActivity : BaseActivity() {

    /**
     * viewModels() ties the view model to this activity, so it survives recreation on rotation.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SettingsScreenContent(activity = this, viewModel = viewModel)
        }
    }
}
