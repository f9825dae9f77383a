/*
 * Holds a serializable request for the prohibition guide. lang defaults to the device locale's
 * language and routeNavigationId defaults to null; all other fields must be supplied.
 */
package sc.luup.luup_android.data.source.remote

import androidx.annotation.Keep
import java.util.Locale
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProhibitionGuideRequest(
    val lang: String = Locale.getDefault().language,
    val serialNumber: String,
    val startPortId: String?,
    val endPortId: String,
    val latitude: Double?,
    val longitude: Double?,
    val routeNavigationId: String? = null,
)
