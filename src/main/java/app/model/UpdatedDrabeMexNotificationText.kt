/*
 * Notification text whose serialized keys title1, title2, body1 and body2 map to the heading,
 * title, body and caution fields.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatedDrabeMexNotificationText(
    @SerialName("title1") val topHeading: String,
    @SerialName("title2") val title: String,
    @SerialName("body1") val body: String,
    @SerialName("body2") val caution: String,
) {
}
