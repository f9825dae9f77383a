/*
 * Serializable wrapper whose item is nullable but defaults to a fresh KickboardPreparationItem.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuStatusItems(
    val kickboardPreparationItem:KickboardPreparationItem? = KickboardPreparationItem()
)
