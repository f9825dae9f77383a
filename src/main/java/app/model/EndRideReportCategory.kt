/*
 * Serializable report category; name and label default to empty, but subCategories is required.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class EndRideReportCategory(
    val name: String = "",
    val label: String = "",
    val subCategories: EndRideReportSubCategories,
)
