/*
 * Holds the serializable banner message request body: nullable latitude and longitude, plus fixed
 * default version and device strings.
 */
package sc.luup.luup_android.data.source.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

internal class BannerMessageRemoteDataSourceImpl {
  @Keep @Serializable internal data class RequestData(
    val version: String = "1.107.0",
    val lat: Double?,
    val lng: Double?,
    val device: String = "Android",
  )
}
