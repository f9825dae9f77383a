/*
 * Holds one serializable label; a missing field decodes to an empty string.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class KickboardPreparationItem(
    val redBoldLabel: String = "",
)
