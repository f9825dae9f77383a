/*
 * Serializable label and value string pair, listed inside CityInformation.pricingDescriptions.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class PricingDescription(
    val label: String,
    val value: String
)
