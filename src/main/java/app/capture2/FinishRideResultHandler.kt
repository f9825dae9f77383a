/*
 * Coroutine body that applies a finish-ride result to the view model in two stages. If the result
 * carries finishRideResult, it copies price, message, banner and ride mode into uiState, then logs
 * impression events for a banner and for subscription savings when those are present. After a
 * two-second delay it sets survey and referral state, then tells navigationHelper the results were
 * shown. The analytics step reads through uiStateRef, the same object as uiState, so it must run
 * after the copy.
 */
package app.capture2

import analytics.events.EventLog
import app.model.FinishRideResult
import app.log.Logs
import app.model.RideId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FinishRideResultHandler(
    private val viewModel: FinishRideViewModel,
    private val result: FinishRideResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.finishRideResult?.let {
            viewModel.uiState.run {
                finishRideResultId.value = RideId(it.rideId)
                messageSummary.value = it.message?.summary ?: ""
                totalPrice.intValue = it.price.total
                crossOutAmount.value = it.price.crossOutAmount
                // Stored negated, so a discount of 300 becomes -300.
                discountAmount.intValue = -it.price.discountAmount

                potentialSavings.value = it.price.potentialSavingsWithSubscription

                // An empty marker list keeps the previous markers instead of clearing them.
                markers.value = it.price.markerList
                    .takeIf { markers -> markers.isNotEmpty() }
                    ?.let { markers ->
                        Markers(
                            markers = markers.map { marker -> Marker(marker) }
                        )
                    } ?: markers.value

                messageDetail.value = it.message?.detail
                bannerState.value = it.banner
                isBillingCanceled.value = result.isBillingCanceled
                // Fallback content shows only when billing was not canceled and no banner came
                // back.
                showFallbackContent.value = !result.isBillingCanceled && it.banner == null
                isDiscounted.value = it.price.isDiscounted
                rideMode.value = it.rideMode
            }

            val eventManager = viewModel.eventManager
            val uiState = viewModel.uiStateRef
            val banner = uiState.bannerState.value
            if (banner != null) {
                val rideId = uiState.finishRideResultId.value.value
                val params = mapOf(
                    "ride_id" to rideId,
                    "banner_id" to banner.id,
                    "banner_url" to banner.url,
                )
                eventManager.tracker.log(EventLog("imp_thankspage_banner", params, 0))
            }
            val potentialSavings = uiState.potentialSavings.value
            if (potentialSavings != null) {
                val params = mapOf(
                    "ride_id" to uiState.finishRideResultId.value.value,
                    "total_price" to uiState.totalPrice.intValue,
                    "cross_out_amount" to uiState.crossOutAmount.value,
                    "potential_savings_with_subscription" to potentialSavings,
                )
                eventManager.tracker.log(EventLog("imp_subsc_in_finish_ride", params, 0))
            }
        }

        // Runs even when finishRideResult was null, so the survey and referral updates always come
        // two seconds later.
        delay(2000)

        val isBillingCanceled = result.isBillingCanceled
        val survey = result.survey
        val friendReferralCode = result.friendReferralCode
        Logs.logger.log("survey.size: ${survey?.questions?.size}, referralCode: ${friendReferralCode?.value}")

        if (survey != null) {
            // An answered survey or canceled billing sets the state to null; a null survey leaves
            // the existing value alone.
            viewModel.uiState.surveyState.value = if (survey.isAnswered || isBillingCanceled) null else survey
        }
        if (friendReferralCode != null) {
            val referFriendState = viewModel.referFriendState
            referFriendState.referralCode.value = friendReferralCode
            referFriendState.pageContent.value = result.referFriendPageContent
        }
        // Called on every run, including when finishRideResult was null.
        viewModel.navigationHelper.onResultsDisplayed()
    }
}
