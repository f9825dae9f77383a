/*
 * Reservation request giving a serial number, an end port id and a latitude and longitude pair,
 * under an explicit serial name.
 */
package sc.luup.luup_android.data.client

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("sc.luup.luup_android.data.client.ReservationCreateClient.ReserveRequestData")
data class ReserveRequestData(
    val serialNumber: String,
    val endPortId: String,
    val lat: Double,
    val lng: Double
)
