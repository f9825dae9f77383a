/*
 * Builds a Behavior from a Firestore document by parsing its type string first, then using that
 * type to choose which single content field to fill. Attention behaviors decode the document's
 * content map into attentionContent; all other types decode it as a string map into content,
 * leaving the other field null.
 */
package sc.luup.luup_android.core.entity

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import sc.luup.luup_android.core.entity.BehaviorAttentionContent.Companion.toBehaviorAttentionContent
import sc.luup.luup_android.core.entity.BehaviorContent.Companion.toBehaviorContent

data class Behavior(
    @DocumentId
    val documentId: String = "",
    val type: BehaviorType?,
    val createdAt: Timestamp = Timestamp.now(),
    val content: BehaviorContent?,
    val attentionContent: BehaviorAttentionContent?
) {
    companion object {
        fun DocumentSnapshot.toBehavior(): Behavior {
            // A missing type field becomes the string "null", which matches no case and yields a
            // null type.
            val type = this["type"].toString().toBehaviorType()
            // A null type counts as non-attention, so its content goes through the string-map
            // path.
            val isAttention = type?.isAttention() ?: false
            return Behavior(
                documentId = this.id,
                type = type,
                createdAt = this.get("createdAt") as Timestamp,
                content = if (isAttention.not()) {
                    (this["content"] as Map<String, String>?)?.toBehaviorContent()
                } else null,
                attentionContent = if (isAttention) {
                    (this["content"] as Map<String, *>?)?.toBehaviorAttentionContent()
                } else null
            )
        }

        /**
         * Matching is exact and case-sensitive, so "Header" returns null.
         */
        private fun String.toBehaviorType(): BehaviorType? {
            return when (this) {
                "header" -> {
                    BehaviorType.HEADER
                }
                "notification" -> {
                    BehaviorType.NOTIFICATION
                }
                "banner" -> {
                    BehaviorType.BANNER
                }
                "attention" -> {
                    BehaviorType.ATTENTION
                }
                else -> null
            }
        }
    }

    enum class BehaviorType {
        HEADER,
        NOTIFICATION,
        BANNER,
        ATTENTION;

        fun isAttention(): Boolean = when (this) {
            ATTENTION -> true
            else -> false
        }
    }
}
