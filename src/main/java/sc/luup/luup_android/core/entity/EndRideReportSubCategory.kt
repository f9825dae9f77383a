/*
 * Serializable name and label pair; missing fields decode as empty strings.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class EndRideReportSubCategory(
    val name: String = "",
    val label: String = "",
)
