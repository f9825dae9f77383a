/*
 * Private serializable request body that carries only a version string, which defaults to a fixed
 * literal.
 */
package sc.luup.luup_android.data.repository

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
private data class GetRidePreparationPageContentData(
    val appVersion: String = "1.107.0",
)
