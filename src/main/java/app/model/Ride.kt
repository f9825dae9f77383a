/*
 * Ride holds the fields of one ride record. Every field has a default, so a Ride can be built from
 * any subset, and the companion exposes RideParser for building one from stored fields.
 */
package app.model

import app.di.Timestamp

data class Ride(
    val documentId: String = "12345",
    val couponID: String? = null,
    val deviceId: String = "",
    val deviceSerialNumber: String? = null,
    val discountAmount: Int? = null,
    val deviceType: DeviceType? = null,
    val emergencyCostAmount: Int? = null,
    val endPortId: String? = null,
    val finishedAt: Timestamp? = null,
    val paymentAmount: Int? = null,
    val paymentIntentId: String? = null,
    val rideFareAmount: Int? = null,
    val startedAt: Timestamp? = null,
    val startPortId: String? = null,
    val routePoints: List<RideLocation>? = null,
    val canChangeDestination: Boolean = true,
    val paymentCompleted: Boolean = true,
    val portPinUi: PortPinUi? = null,
    val forcedColorScheme: ColorScheme? = null,
    val onGoing: Boolean = false,
    val isReserving: Boolean = false,
    val expiresAt: Timestamp? = null,
    val billingInformation: BillingInformation? = null,
) {
    /**
     * Lets callers write Ride.parser.parseRide(fields) without naming RideParser directly.
     */
    companion object {
        val parser = RideParser
    }
}
