/*
 * Holds three integer response-time fields, serialized under the names upper, lower and value.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseTime(
    val upper: Int,
    val lower: Int,
    val value: Int
)
