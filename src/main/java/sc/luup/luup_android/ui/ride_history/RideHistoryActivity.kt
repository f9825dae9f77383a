package sc.luup.luup_android.ui.ride_history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import common.LaunchedFrom
import dagger.hilt.android.AndroidEntryPoint
import effect.UiEffect
import initialization.ActivityInitializer
import javax.inject.Inject
import kotlinx.coroutines.launch
import ridehistorystate.ConfirmPaymentIntentEffect
import ridehistorystate.NoEffect
import ridehistorystate.RideHistoryEntriesViewModel
import ridehistorystate.RideHistoryExtrasViewModel
import ridehistorystate.RideHistoryViewModel
import ridehistorystate.UpdateEffect
import services.RideHistoryService

@AndroidEntryPoint
class RideHistoryActivity : Hilt_RideHistoryActivity() {

    private val viewModel by viewModels<RideHistoryViewModel>()
    private val entriesViewModel by viewModels<RideHistoryEntriesViewModel>()
    private val extrasViewModel by viewModels<RideHistoryExtrasViewModel>()
    /**
     * Lazy, so the intent is read on first use in onCreate and not while the activity is being
     * built, when no intent is attached yet.
     */
    private val launchedFrom: LaunchedFrom by lazy { LaunchedFrom.from(intent) }

    @Inject
    lateinit var rideHistoryService: RideHistoryService

    lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the load below is launched.
        viewModel.setLaunchedFrom(launchedFrom)

        ActivityInitializer.initialize(this)

        setContent {
            val uiState by viewModel.uiState.collectAsState()
            HandleEffect(uiState.effect)
        }

        lifecycleScope.launch {
            viewModel.loadRideHistory()
        }

        val stripe = PaymentConfiguration.getInstance(applicationContext)
        // Results of the next actions started from HandleEffect come back through this callback to
        // onPaymentResult.
        paymentLauncher = PaymentLauncher.create(
            this,
            stripe.publishableKey,
            stripe.stripeAccountId
        ) { paymentResult ->
            viewModel.onPaymentResult(paymentResult)
        }
    }

    @Composable
    fun HandleEffect(effect: UiEffect) {
        when (effect) {
            is UpdateEffect -> {
                // Consume the effect and update the screen flags
                viewModel.updateUiState {
                    // Replacing the effect with NoEffect keeps a later recomposition from handling
                    // the same update twice.
                    copy(effect = NoEffect, isLoading = true, showError = false)
                }
            }
            is ConfirmPaymentIntentEffect -> {
                paymentLauncher.handleNextActionForPaymentIntent(effect.clientSecret)
            }
            is NoEffect -> Unit
        }
    }
}
