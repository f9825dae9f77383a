/*
 * Shows the appearance settings screen. It first seeds the shared color scheme view model from its
 * repository, then composes AppearanceContent with that same view model. AppearanceContent closes
 * the activity through its finish callback.
 */
package sc.luup.luup_android.ui.appearance

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.appearance.AppColorSchemeViewModel
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Appearance 设置页。
 */
@AndroidEntryPoint(BaseActivity::class)
class AppearanceActivity : Hilt_AppearanceActivity() {

    /**
     * Obtained through viewModels(), so the instance outlives configuration changes, while each
     * onCreate reassigns its state from the repository again.
     */
    private val viewModel: AppColorSchemeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent 前，把仓库中的当前配色同步到 state。
        val colorScheme = viewModel.appColorSchemeRepository.getColorScheme()
        viewModel.colorSchemeState.state.value = colorScheme
        setContent {
            LuupTheme {
                AppearanceContent(
                    appearanceViewModel = viewModel,
                    onFinished = { finish() },
                )
            }
        }
    }
}
