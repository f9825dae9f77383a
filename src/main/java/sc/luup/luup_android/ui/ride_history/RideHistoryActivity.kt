/*
 * Hosts ride history as a Compose navigation graph with three routes: the ride list, a ride's
 * detail and its receipt form, where the last two carry the ride document id as a path segment.
 * The list reads the activity-scoped RideHistoryViewModel. Tapping an unpaid ride leads through a
 * confirm dialog to a recharge, and a LaunchedEffect keyed on reChargeRide reacts to its outcome.
 * A recharge that needs a further step is handed to a Stripe PaymentLauncher created in onCreate,
 * and that launcher's result callback reports back to the same view model. The receipt route reads
 * the detail route's view model from the back stack entry below it to fill in a name and e-mail.
 */
package sc.luup.luup_android.ui.ride_history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.data.repository.ReceiptRepository
import sc.luup.luup_android.extension.createIntent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.ride_history.compose.ReceiptPage
import sc.luup.luup_android.ui.ride_history.compose.ReceiptViewModel
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryDetailPage
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryDetailViewModel
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryPage
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryUiState
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryViewModel

/**
 * The ride list, a ride's detail and its receipt request, as three destinations of one screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RideHistoryActivity : Hilt_RideHistoryActivity() {

    /**
     * Scoped to the activity rather than to a route, so the list state and the recharge flow
     * survive moves between the three destinations.
     */
    private val viewModel by viewModels<RideHistoryViewModel>()

    /**
     * Parsed once, on first access, from the intent that started this activity.
     */
    private val launchedFrom: LaunchedFrom by lazy { LaunchedFrom.from(intent) }

    /**
     * Gives the name and e-mail from an earlier receipt request, either of which may be null; the
     * receipt route is the only place that reads them.
     */
    @Inject
    lateinit var receiptRepository: ReceiptRepository

    /**
     * Assigned in onCreate before setContent, so the LaunchedEffect that calls it never reaches it
     * uninitialized.
     */
    lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.updateLaunchedFrom(launchedFrom)

        // Reads the publishable key and account id from the process-wide Stripe configuration;
        // getInstance throws if PaymentConfiguration.init has not run earlier in the process.
        val stripe = PaymentConfiguration.getInstance(applicationContext)
        // Results of the next actions started for a recharge come back through this callback.
        paymentLauncher = PaymentLauncher.create(
            this,
            stripe.publishableKey,
            stripe.stripeAccountId
        ) { paymentResult ->
            when (paymentResult) {
                is PaymentResult.Completed -> viewModel.updatePaymentCompleted()
                is PaymentResult.Failed -> viewModel.showReChargeErrorDialog(paymentResult.throwable.message)
                is PaymentResult.Canceled -> viewModel.updateLoading(false)
            }
        }

        setContent {
            // Collected only while the activity is at least STARTED, so the state stops updating
            // in the background and the UI recomposes on each new value.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Each recharge outcome is handled once: the dialogs it opens reset it to Unknown.
            LaunchedEffect(uiState.reChargeRide) {
                // For RequireAction, the client secret goes to Stripe, which may show its own
                // authentication screen; that outcome comes back through the launcher callback
                // above, not through this block.
                when (val reChargeRide = uiState.reChargeRide) {
                    is RideHistoryUiState.ReChargeRide.Succeeded -> viewModel.showReChargeSuccessDialog()
                    is RideHistoryUiState.ReChargeRide.RequireAction ->
                        paymentLauncher.handleNextActionForPaymentIntent(reChargeRide.clientSecret)
                    is RideHistoryUiState.ReChargeRide.Failure ->
                        viewModel.showReChargeErrorDialog(reChargeRide.throwable.message)
                    is RideHistoryUiState.ReChargeRide.Unknown -> Unit
                }
            }
            // Remembered across recompositions, so uiState updates do not reset the back stack.
            val navController = rememberNavController()
            LuupTheme {
                // Back on the start destination leaves the activity, which is also what the list's
                // navigation icon does through finish().
                NavHost(navController = navController, startDestination = RidingHistoryDestinations.HOME.value) {
                    composable(RidingHistoryDestinations.HOME.value) {
                        RideHistoryPage(
                            uiState = uiState,
                            onNavigationIconClick = { finish() },
                            onRideItemClick = { ride ->
                                // An unpaid ride asks to be paid again; a paid one opens its detail.
                                if (ride.paymentCompleted) {
                                    // For a document id abc123 this navigates to details/abc123,
                                    // which matches the DETAILS pattern below and puts abc123 into
                                    // the rideId argument.
                                    navController.navigate("${RidingHistoryDestinations.DETAILS.value}/${ride.documentId}")
                                } else {
                                    // No charge starts here; it starts only from
                                    // onReChargeConfirmDialogClick, which closes the dialog and
                                    // then passes the dialog's ride id to reChargeRide.
                                    viewModel.showReChargeConfirmDialog(ride.documentId)
                                }
                            },
                            onReChargeConfirmDialogClick = { rideDocumentId ->
                                viewModel.dismissReChargeConfirmDialog()
                                viewModel.reChargeRide(rideDocumentId)
                            },
                            onReChargeConfirmDialogDismissRequest = { viewModel.dismissReChargeConfirmDialog() },
                            onReChargeSuccessDialogDismissRequest = { viewModel.dismissReChargeSuccessDialog() },
                            onUpdatePaymentCompletedRequest = { viewModel.dismissUpdatePaymentCompletedDialog() },
                            onErrorDialogDismissRequest = { viewModel.updateShouldShowErrorDialog() },
                        )
                    }
                    // If the argument is missing, the ride id becomes an empty string instead of
                    // null.
                    composable("${RidingHistoryDestinations.DETAILS.value}/{$ARG_RIDE_ID}") { entry ->
                        val rideId = entry.arguments?.getString(ARG_RIDE_ID).orEmpty()
                        // Scoped to this back stack entry, so each navigation to a ride gets its
                        // own instance, which stays alive while the receipt route sits above it.
                        val detailViewModel = hiltViewModel<RideHistoryDetailViewModel>()
                        // Keyed on rideId, so the ride loads once per entry and not on every
                        // recomposition.
                        LaunchedEffect(rideId) { detailViewModel.getRide(rideId) }
                        RideHistoryDetailPage(
                            uiState = detailViewModel.uiState,
                            getPreviousLocation = detailViewModel::getPreviousLocation,
                            onNavigationIconClick = { navController.popBackStack() },
                            openReceiptPage = {
                                navController.navigate("${RidingHistoryDestinations.RECEIPT.value}/$rideId")
                            },
                        )
                    }
                    // Only the detail route navigates here, and it passes its own rideId.
                    composable("${RidingHistoryDestinations.RECEIPT.value}/{$ARG_RIDE_ID}") { entry ->
                        val rideId = entry.arguments?.getString(ARG_RIDE_ID).orEmpty()
                        val receiptViewModel = hiltViewModel<ReceiptViewModel>()
                        // The last recipient is offered again; the user's own name and e-mail
                        // the first time.
                        val user = navController.previousBackStackEntry
                            ?.let { hiltViewModel<RideHistoryDetailViewModel>(it) }?.uiState?.user
                        // The user is read when this effect starts, so saved values take priority
                        // over the user's; with neither a saved name nor a loaded user, the field
                        // starts as an empty string.
                        LaunchedEffect(rideId) {
                            receiptViewModel.init(
                                rideId,
                                receiptRepository.getReceiptName() ?: user?.name.orEmpty(),
                                receiptRepository.getReceiptEmail() ?: user?.email.orEmpty(),
                            )
                        }
                        // onRedirectNextPage first resets the progress state, then pops back to
                        // the detail route; popping the entry clears the receipt view model.
                        ReceiptPage(
                            uiState = receiptViewModel.uiState,
                            onNameChange = receiptViewModel::updateName,
                            onEmailChange = receiptViewModel::updateEmail,
                            onNavigationIconClick = { navController.popBackStack() },
                            onReceiptButtonClick = { receiptViewModel.mobileApiRideReceiptIssueReceipt() },
                            onRedirectNextPage = {
                                receiptViewModel.updateProgressState()
                                navController.popBackStack()
                            },
                            onDismissRequest = { receiptViewModel.updateShouldShowErrorDialog() },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The path argument name used by both the DETAILS and RECEIPT route patterns and by their
         * argument lookups.
         */
        private const val ARG_RIDE_ID = "rideId"

        fun createIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            context.createIntent<RideHistoryActivity>(launchedFrom)
    }
}
