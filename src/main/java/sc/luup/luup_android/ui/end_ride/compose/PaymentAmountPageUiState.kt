/*
 * Read-only contract for what the payment-amount page shows after a ride: totals, discount, an
 * optional banner and survey, apology text and flags.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Stable

import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.Survey

/**
 * Stable promises Compose that changes to these properties are observable, so composables reading
 * them can skip recomposition when nothing changed.
 */
@Stable
interface PaymentAmountPageUiState {
    val rideId: RideId
    val summaryMessage: String
    val priceTotal: Int
    val discountAmount: Int
    val banner: PaymentAmountBanner?
    val markers: PaymentAmountMarkers
    val crossOutAmount: Int?
    val shouldShowSurvey: Boolean
    val survey: Survey?
    val needHeaderImage: Boolean
    val apologyMessage: String?
    val hasProblem: Boolean
    val isBillingCanceled: Boolean
    val launchInAppReview: Boolean
}
