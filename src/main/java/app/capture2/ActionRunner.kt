/*
 * Maps an integer action id to one UI action of FinishRideViewModel. Depending on the id, it
 * clears the amount state, closes the sheet, logs a tap event, or launches a navigation or refresh
 * job in viewModelScope. The id is fixed at construction, so every call on one instance repeats
 * the same branch.
 */
package app.capture2

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Runs the screen action selected by [actionId].
class ActionRunner(
    val viewModel: FinishRideViewModel,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Ids 0 to 7 have their own branches, and any other value, negative ones included,
        // launches EmitRideEventJob to send the refer-friend navigation.
        when (actionId) {
            // Id 0 reaches the view model through dismissHandler.owner and casts it, so it throws
            // ClassCastException if that owner is not a FinishRideViewModel.
            0 -> (viewModel.dismissHandler.owner as FinishRideViewModel).amountState.value = null
            // Ids 1, 2 and 3 share one effect: they only close the sheet.
            1, 2, 3 -> viewModel.sheet.close()
            4 -> {
                val analytics = viewModel.analytics
                val uiState = viewModel.uiState
                val banner = uiState.banner.value
                // The tap event is logged only while a banner is set, and its map records the ride
                // id, banner id and banner URL.
                if (banner != null) {
                    val rideId = uiState.ride.value.id
                    val bannerId = banner.id
                    val bannerUrl = banner.url
                    val event = AnalyticsEvent(
                        "tap_thankspage_banner",
                        mapOf(
                            "ride_id" to rideId,
                            "banner_id" to bannerId,
                            "banner_url" to bannerUrl
                        ),
                        0
                    )
                    analytics.eventLogger().log(event)
                }
                // This job is launched even when no banner was set, because BannerClickHandler
                // reads the banner again and does nothing if it is null.
                viewModel.viewModelScope.launch(block = BannerClickHandler(viewModel))
            }
            5 -> viewModel.viewModelScope.launch(block = ReloadPaymentAmountJob(viewModel))
            6 -> {
                val sheet = viewModel.sheet
                // The loading flag and pending state are cleared synchronously, before the
                // close-screen job is even scheduled.
                sheet.loading.value = false
                sheet.pendingState.value = null
                viewModel.viewModelScope.launch(block = SubscriptionRefreshJob(viewModel))
            }
            7 -> {
                // Launch only schedules the induction job, so the event below is logged without
                // waiting for it.
                viewModel.viewModelScope.launch(block = SubscriptionInductionJob(viewModel))
                val analytics = viewModel.analytics
                val uiState = viewModel.uiState
                val potentialSavings = uiState.potentialSavings.value
                // The event is logged only when potentialSavings is set, and it also records the
                // ride id, total price and cross-out amount.
                if (potentialSavings != null) {
                    val rideId = uiState.ride.value.id
                    val totalPrice = uiState.totalPrice.intValue
                    val crossOutAmount = uiState.crossOutAmount.value
                    val event = AnalyticsEvent(
                        "tap_subsc_in_finish_ride",
                        mapOf(
                            "ride_id" to rideId,
                            "total_price" to totalPrice,
                            "cross_out_amount" to crossOutAmount,
                            "potential_savings_with_subscription" to potentialSavings
                        ),
                        0
                    )
                    analytics.eventLogger().log(event)
                }
            }
            else -> viewModel.viewModelScope.launch(block = EmitRideEventJob(viewModel))
        }
    }
}
