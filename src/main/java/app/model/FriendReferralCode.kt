package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so neither is required when decoding.
 */
@Serializable
data class FriendReferralCode(
    val value: String = "",
    val expirationLabel: String? = null,
) {
}
