/*
 * Hosts the start page in Compose and routes each page callback either to the Hilt-provided view
 * model or to navigation. Loading, reload, main-frame updates and the close dialog go through the
 * view model, whose uiState the page reads.
 */
package sc.luup.luup_android.ui.rule_test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.ui.rule_test.compose.StartDrabeMexPage

@AndroidEntryPoint(AppCompatActivity::class)
class StartDrabeMexActivity : Hilt_StartDrabeMexActivity() {

    /**
     * viewModels() keeps the same instance across configuration changes.
     */
    val viewModel: StartDrabeMexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The next-page callback passes the view model's isBeforeFirstTimeRide flag to
            // PassedDrabeMexActivity and keeps this activity on the back stack, while the
            // advance-check and take-later callbacks finish it.
            StartDrabeMexPage(
                uiState = viewModel.uiState,
                onRedirectNextPage = { startActivity(PassedDrabeMexActivity.createIntent(this, viewModel.uiState.isBeforeFirstTimeRide)) },
                onUpdateForMainFrame = { viewModel.updateForMainFrame(it) },
                onPageFinished = { viewModel.onPageFinished() },
                onClickReloadButton = { viewModel.loadIssueToken() },
                onClickCheckRuleAdvanceButton = {
                    startActivity(CheckRulesAdvanceActivity.createIntent(this))
                    finish()
                },
                onShowCloseDialog = viewModel::showCloseDialog,
                onHideCloseDialog = viewModel::hideCloseDialog,
                onClickTakeTestLaterButton = { finish() },
            )
        }
    }

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, StartDrabeMexActivity::class.java)
    }
}
