/*
 * Defines conversation kinds for kotlinx serialization.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationType {
    @SerialName("personal")
    PERSONAL,

    /**
     * Serialized name is sdkGroup, not the enum name GROUP.
     */
    @SerialName("sdkGroup")
    GROUP,
}
