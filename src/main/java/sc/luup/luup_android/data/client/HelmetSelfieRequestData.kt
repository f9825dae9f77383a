/*
 * Request body carrying one stored image path, under an explicit serial name rather than one taken
 * from the class.
 */
package sc.luup.luup_android.data.client

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("sc.luup.luup_android.data.client.HelmetSelfieClient.RequestData")
data class HelmetSelfieRequestData(
    val imagePath: String
)
