/*
 * Holds three text fields decoded from snake_case JSON keys; each defaults to empty, so absent
 * keys still decode.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RevisedDrabeMex(
    val title: String = "",
    @SerialName(value = "highlight_title")
    val highlightTitle: String = "",
    @SerialName(value = "sub_title")
    val subTile: String = "",
)
