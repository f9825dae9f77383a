package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so neither is required when decoding.
 */
@Serializable
data class FriendReferralCode(
    @SerialName("referringCode") val value: String = "",
    val expirationLabel: String? = null,
) {
}
