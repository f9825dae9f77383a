/*
 * Serializable external system entry; both name and the displayable flag are required when
 * decoding.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class ExternalSystem(
    val name: String,
    val displayable: Boolean,
)
