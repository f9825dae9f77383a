/*
 * Serializable item carrying one label, which defaults to empty text.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class KickboardPreparationItem(
    val redBoldLabel: String = ""
)
