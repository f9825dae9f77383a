package app.model

import app.di.DateTime

/**
 * 利用者の顕著な行動
 */
public data class Behavior(
    val documentId: String,
    val type: BehaviorType?,
    val createdAt: DateTime,
    val content: BehaviorContent?,
    val attentionContent: BehaviorAttentionContent?,
)
