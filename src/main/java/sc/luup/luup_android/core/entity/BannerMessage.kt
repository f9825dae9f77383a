/*
 * Serializable banner record; every field defaults to empty, so absent keys still decode.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class BannerMessage(
    val id: String = "",
    val image: String = "",
    val link: String = "",
)
