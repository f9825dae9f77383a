package app.model

import kotlinx.serialization.Serializable

/**
 * All four texts are required; decoding fails if any is absent.
 */
@Serializable
data class UpdatedDrabeMexNotificationText(
    val topHeading: String,
    val title: String,
    val body: String,
    val caution: String,
) {
}
