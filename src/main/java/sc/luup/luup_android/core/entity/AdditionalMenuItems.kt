/*
 * Serializable menu flags; either key missing from input decodes as false.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalMenuItems(
    val subscription: Boolean = false,
    @SerialName("longtime_pass")
    val longtimePass: Boolean = false,
)
