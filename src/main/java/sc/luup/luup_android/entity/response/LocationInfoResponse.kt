/*
 * Serializable location name and address, both required non-null strings.
 */
package sc.luup.luup_android.entity.response

import kotlinx.serialization.Serializable

@Serializable
class LocationInfoResponse(
    val name: String,
    val address: String,
) {
}
