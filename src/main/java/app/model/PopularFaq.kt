/*
 * Serializable FAQ entry; all three strings lack defaults, so each must be present.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class PopularFaq(
    val title: String,
    val description: String,
    val url: String
)
