/*
 * Builds the display values for one ride history row once, in the constructor, from the wrapped
 * Ride. Billing state, route distance, elapsed time, payment status and device serial are turned
 * into flags and ready-made strings that the row composables read. Equality and hashing use only
 * the ride, so two states for equal rides compare equal.
 */
package app.ui3

import app.model.BillingInformation
import app.model.BillingMode
import app.model.Ride
import app.shared.util.MixedHelpers
import schedule.DurationFormat
import schedule.TimeUtils
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RideHistoryListItemUiState(
    val ride: Ride
) {
    val hasFlag: Boolean
    val distanceText: String
    val durationText: String
    val isPaid: Boolean
    val name: String

    init {
        val billing: BillingInformation? = ride.billingInformation
        val mode: BillingMode? = billing?.mode

        // True only when the billing information and its mode are both present and the mode is
        // enabled.
        hasFlag = billing != null && mode != null && mode.enabled
        val totalDistance: Float? =
            ride.route?.let { routePoints -> MixedHelpers.totalDistance(routePoints) }
        // The total is divided by 1000 and shown with one decimal in the default locale, so 1234
        // gives "1.2km". A missing route gives "0.0km".
        distanceText = (totalDistance?.let { "%.1f".format(it / 1000) } ?: "0.0") + "km"
        val start = ride.startedAt
        val end = ride.finishedAt
        durationText = if (start != null && end != null) {
            val startDateTime = start.toDate()
            val endDateTime = end.toDate()

            // Rounded up to whole seconds
            val elapsedMillis = TimeUtils.durationBetween(startDateTime, endDateTime).inWholeMilliseconds
            // Elapsed time is rounded up to whole seconds before formatting. For example, 61,250
            // ms becomes 61.25, then 62 after ceil, then 62,000 ms.
            TimeUtils.formatDuration(
                (ceil(elapsedMillis.toFloat() / 1000.0) * 1000.0f).toDuration(DurationUnit.MILLISECONDS),
                DurationFormat.HOURS_MINUTES_SECONDS
            )
        } else {
            "--:--:--"
        }

        isPaid = ride.paymentCompleted
        name = ride.deviceSerialNumber ?: ""
    }

    /**
     * Only the ride is compared, because every other field is computed from it in init.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RideHistoryListItemUiState) return false

        if (ride != other.ride) return false

        return true
    }

    override fun hashCode(): Int {
        return ride.hashCode()
    }

    override fun toString(): String {
        return "RideHistoryListItemUiState(ride=$ride)"
    }
}
