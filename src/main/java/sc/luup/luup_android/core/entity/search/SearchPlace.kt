/*
 * Holds a place's identifier, address, name and latitude/longitude as plain values.
 */
package sc.luup.luup_android.core.entity.search

data class SearchPlace(
    val id: String,
    val address: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
)
