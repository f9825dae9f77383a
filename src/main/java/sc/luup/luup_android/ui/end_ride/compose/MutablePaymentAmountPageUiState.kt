/*
 * Holds Compose-observable state for the page showing the payment amount after a ride. update
 * fills it from a FinishRide result. Until update runs, the fields keep neutral defaults: an empty
 * ride id, zero prices, no banner, and the header image shown. update never writes
 * launchInAppReview, survey or shouldShowSurvey, so those keep whatever other code assigns.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import sc.luup.luup_android.core.entity.FinishRide
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.Survey

internal class MutablePaymentAmountPageUiState : PaymentAmountPageUiState {

    override var rideId: RideId by mutableStateOf(RideId(""))

    override var summaryMessage: String by mutableStateOf("")

    override var priceTotal: Int by mutableIntStateOf(0)

    override var crossOutAmount: Int? by mutableStateOf(null)

    override var discountAmount: Int by mutableIntStateOf(0)

    override var markers: PaymentAmountMarkers by mutableStateOf(PaymentAmountMarkers.empty())

    override var apologyMessage: String? by mutableStateOf(null)

    override var banner: PaymentAmountBanner? by mutableStateOf(null)

    override var launchInAppReview: Boolean by mutableStateOf(false)

    override var hasProblem: Boolean by mutableStateOf(false)

    override var survey: Survey? by mutableStateOf(null)

    override var shouldShowSurvey: Boolean by mutableStateOf(false)

    override var needHeaderImage: Boolean by mutableStateOf(true)

    override var isBillingCanceled: Boolean by mutableStateOf(false)

    fun update(finishRide: FinishRide, hasProblem: Boolean) {
        rideId = RideId(finishRide.rideId)
        summaryMessage = finishRide.messageSummary.orEmpty()
        priceTotal = finishRide.priceTotal
        crossOutAmount = finishRide.crossOutAmount
        // The sign is flipped for display, so a discount of 200 in FinishRide becomes -200 here.
        discountAmount = finishRide.discountAmount * -1

        // An empty marker list from the server keeps the markers already shown rather than
        // clearing them.
        markers = if (finishRide.markers.isNotEmpty()) {
            PaymentAmountMarkers(
                finishRide.markers.map {
                    PaymentAmountMarker(it)
                }
            )
        } else {
            markers
        }

        apologyMessage = finishRide.messageDetail

        banner = finishRide.banner?.let { PaymentAmountBanner.of(it) }

        this.hasProblem = hasProblem

        // The header image shows only when there is no problem and no banner, since the banner
        // takes that space.
        needHeaderImage = !hasProblem && finishRide.banner == null

        isBillingCanceled = finishRide.isBillingCanceled
    }
}
