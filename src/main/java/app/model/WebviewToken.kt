/*
 * Serializable token whose value is read and written under the key "token".
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebviewToken(
    @SerialName("token") val value: String,
)
