/*
 * A serializable menu whose image URL maps to the JSON key image_url.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Menu(
    @SerialName(value = "image_url")
    val imageUrl: String = "",
)
