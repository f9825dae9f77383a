/*
 * Serializable holder; its kickboard preparation item defaults to a new instance, not null.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class MenuStatusItems(
    val kickboardPreparationItem: KickboardPreparationItem? = KickboardPreparationItem()
)
