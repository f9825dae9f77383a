/*
 * Buy-action states, serialized by their exact enum names OFFERED and PAID.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageActionBuyState {
    OFFERED,
    PAID
}
