package sc.luup.luup_android.ui.corporate_plan

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import activity.BaseActivity
import app.callelin.CalleLinAgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@AndroidEntryPoint(BaseActivity::class)
class CalleLinAgreementActivity : Hilt_CalleLinAgreementActivity() {
    private val viewModel: CalleLinAgreementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen receives only the state, the effect stream and the action handler, so every
        // user input goes through viewModel.onAction.
        setContent {
            LuupTheme {
                CalleLinAgreementScreen(
                    uiState = viewModel.uiState,
                    effect = viewModel.effect,
                    onAction = viewModel::onAction
                )
            }
        }
    }
}
