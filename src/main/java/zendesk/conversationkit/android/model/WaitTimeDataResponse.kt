/*
 * Wraps the wait time details carried in a serialized response's "data" field.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "data" key is required: it has no default value, so decoding fails when it is missing.
 */
@Serializable
data class WaitTimeDataResponse(
    @SerialName("data") val waitTimeData: WaitTimeData
)
