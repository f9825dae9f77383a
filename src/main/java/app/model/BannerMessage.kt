/*
 * Serializable banner record whose fields all have defaults, so missing keys still decode.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerMessage(
    val id : String = "",
    val image : String = "",
    val link : String = "",
    val openIn: NavigationTarget? = null,
)
