/*
 * Serializable city details: pricing label/value pairs, a returnable-place text, optional extra
 * text and tags.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CityInformation(
    val pricingDescriptions: List<PricingDescription>,
    val cityName: String,
    val returnablePlaceDescription: String,
    val otherDescription: String?,
    val tags: List<String>
)
