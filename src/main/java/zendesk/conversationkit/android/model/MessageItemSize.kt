/*
 * Message item sizes, serialized by their exact enum names COMPACT and LARGE.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageItemSize {
    COMPACT,
    LARGE
}
