/*
 * Request body for finishing a ride, serialized with kotlinx.serialization; @Keep stops shrinking
 * from removing or renaming these classes.
 */
package sc.luup.luup_android.core.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FinishRideRequestData(
    val report: EndRideReportData?,
    val clientApp: ClientApp
) {
    /**
     * SerialName writes startedAt and finishedAt as reportingStartedAt and reportingFinishedAt,
     * and userComment as detail; timestamps default to null and the comment to empty.
     */
    @Serializable
    @Keep
    data class EndRideReportData(
        @SerialName("reportingStartedAt")
        val startedAt: String? = null,
        @SerialName("reportingFinishedAt")
        val finishedAt: String? = null,

        @SerialName("categoryPaths")
        val categoryPaths: List<List<String>>,
        @SerialName("detail")
        val userComment: String = ""
    )

    /**
     * Unless the Json instance enables encodeDefaults, a default device value is left out of the
     * output.
     */
    @Serializable
    @Keep
    data class ClientApp(
        val version: String,
        val device: String = "Android"
    )
}
