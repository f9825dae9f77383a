/*
 * Hosts the settings screen: the view model sets up the theme mode in onCreate before the Compose
 * content is set, and refreshes it on every resume, including the first one right after creation.
 */
package sc.luup.luup_android.ui.setting

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** 설정 Activity */
@AndroidEntryPoint(BaseActivity::class)
class SettingActivity : Hilt_SettingActivity() {
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initThemeMode()

        setContent {
            SettingContent(
                activity = this,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.refreshThemeMode()
    }
}
