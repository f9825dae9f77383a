package sc.luup.luup_android.ui.corporate_plan

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import activity.BaseActivity
import app.callelin.CalleLinAgreementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalleLinAgreementActivity : BaseActivity() {
    private val viewModel: CalleLinAgreementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen receives only the effect stream and the action handler, so every user input
        // goes through viewModel.onAction.
        setContent {
            CalleLinAgreementScreen(
                effect = viewModel.effect,
                onAction = viewModel::onAction
            )
        }
    }
}
