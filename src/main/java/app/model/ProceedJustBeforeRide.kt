/*
 * Serializable, parcelable record for the step before a ride, holding start and end ports, device,
 * pricing, a first-ride flag and optional extras. Fields without defaults must be present when
 * decoding.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProceedJustBeforeRide(
    val startPort: Navigator,
    val guideUrl: String? = null,
    val contentUrlBeforeRide: String,
    val device: Device,
    val endPort: Navigator,
    val caution: String = "",
    val pricing: Pricing,
    val discount: List<Discount>? = null,
    val subscriptionInduction: SubscriptionInduction? = null,
    val selectableChargeModes: List<RouteSummary>? = null,
    val confirmation: List<Confirmation>? = null,
    val isFirstRide: Boolean,
) : Parcelable {
}
