/*
 * Holds the data loaded before a ride starts: start and end ports, device, pricing, optional
 * discounts, subscription prompt and confirmations. Every class is both kotlinx-serializable and
 * Parcelable, so a decoded value can travel between Android components.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input. startPort, contentUrlBeforeRide, device,
 * endPort, pricing and isFirstRide have no default, so decoding fails if any is missing.
 */
@Serializable
@Parcelize
data class ProceedJustBeforeRide(
    val startPort: Port,
    val guideUrl: String? = null,
    val contentUrlBeforeRide: String,
    val device: Device,
    val endPort: Port,
    val caution: String = "",
    val pricing: Pricing,
    val discount: List<Discount>? = null,
    val subscriptionInduction: SubscriptionInduction? = null,
    val confirmation: MutableList<Confirmation>? = null,
    val isFirstRide: Boolean
) : Parcelable {
    /**
     * name decodes to an empty string when absent but stays null when sent as null.
     */
    @Serializable
    @Parcelize
    data class Port(
        val id: String = "",
        val name: String? = ""
    ) : Parcelable

    /**
     * An absent isKickboard decodes as true and an absent bikePower as 0.
     */
    @Serializable
    @Parcelize
    data class Device(
        val serialNumber: String = "",
        val bikePower: Long? = 0L,
        val deviceId: String = "",
        val isKickboard: Boolean = true,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Pricing(
        val rideDurationFareLabel: String,
        val fareLabel: String,
        val firstFareLabel: String,
        val firstFareValue: String,
        val rideDurationFareValue: String,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Discount(
        val label: String,
        val content: String
    ) : Parcelable

    @Serializable
    @Parcelize
    data class SubscriptionInduction(
        val message: String,
        val label: String,
        val content: String
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Confirmation(
        val body: String,
        val affirmLabel: String,
        val negativeLabel: String
    ) : Parcelable
}
