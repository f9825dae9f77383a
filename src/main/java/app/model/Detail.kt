/*
 * Wraps a single nullable text string; BehaviorAttentionContent uses it for both its title and its
 * detail.
 */
package app.model

data class Detail (
        val text: String?,
)
