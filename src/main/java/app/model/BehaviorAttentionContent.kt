/*
 * Pairs an optional title and an optional detail, each a Detail holding nullable text.
 */
package app.model

data class BehaviorAttentionContent (
        val title: Detail?,
        val detail: Detail?,
)
