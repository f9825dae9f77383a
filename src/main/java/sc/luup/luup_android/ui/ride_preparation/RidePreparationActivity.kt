/*
 * Shows the ride preparation Compose screen driven by an activity-scoped view model, and on each
 * resume refreshes that view model and checks for a pending deferred intent result meant for the
 * ride preparation snackbar.
 */
package sc.luup.luup_android.ui.ride_preparation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ridepreparationstate.RidePreparationViewModel
import snackbar.SnackbarTarget

@AndroidEntryPoint
class RidePreparationActivity : Hilt_RidePreparationActivity() {

    private val viewModel by viewModels<RidePreparationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RidePreparationScreen(viewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.refresh()
        // Runs after refresh every time the screen returns to the foreground, not only on first
        // start.
        viewModel.checkPreviousDeferredIntentResult(SnackbarTarget.RIDE_PREPARATION)
    }
}
