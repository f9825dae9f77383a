/*
 * Serializable FAQ entry holding a title, description text and a url.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class PopularFaq(
    val title: String,
    val description: String,
    val url: String,
)
