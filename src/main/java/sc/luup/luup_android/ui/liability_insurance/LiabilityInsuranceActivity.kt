/*
 * Hosts the liability insurance page in Compose and wires its callbacks to the view model, whose
 * UI state flow drives the page. The system back button and the page's navigation icon both go
 * through popBackOrFinish, which decides what to do by whether a certificate URL is present in the
 * current state.
 */
package sc.luup.luup_android.ui.liability_insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.liability_insurance.compose.LiabilityInsurancePage

/**
 * The liability insurance certificate: the rider types the vehicle's serial number and sees the
 * certificate's image.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LiabilityInsuranceActivity : Hilt_LiabilityInsuranceActivity() {

    companion object {
        /**
         * No extras are put, so the screen needs nothing from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LiabilityInsuranceActivity::class.java)
        }
    }

    val viewModel: LiabilityInsuranceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back first leaves the certificate view, then closes the screen.
        onBackPressedDispatcher.addCallback(this) { popBackOrFinish() }
        setContent {
            LuupTheme {
                // Each new state from the view model's flow recomposes the page.
                val uiState by viewModel.liabilityInsuranceUiState.collectAsState()
                LiabilityInsurancePage(
                    uiState = uiState,
                    onNavigationIconClick = ::popBackOrFinish,
                    onDigitsChange = viewModel::updateDigits,
                    onCloseDialogRequest = viewModel::clearDigits,
                    onInsuranceCertificateStateChange = viewModel::handleAsyncImagePainterState,
                )
            }
        }
    }

    /**
     * While a certificate URL is set, the step back is left to the view model's popBack; with no
     * URL, the activity finishes.
     */
    private fun popBackOrFinish() {
        if (viewModel.liabilityInsuranceUiState.value.insuranceCertificateUrl != null) {
            viewModel.popBack()
        } else {
            finish()
        }
    }
}
