/*
 * Holds the outcome of a device search: whether the device was found, its IotLocation, and an
 * optional error reason, with every field defaulting to a not-found result.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSearchResult(
    val found: Boolean = false,
    val iotLocation: IotLocation? = null,
    @Serializable(with = ErrorReasonSerializer::class)
    val errorReason: ErrorReason? = null,
) {

    data class ErrorReason(val value: String) {
        companion object {
            fun default() = ErrorReason("other")
        }
    }

    companion object {
        /**
         * Builds a not-found result with no location and the "other" error reason.
         */
        fun defaultError() = DeviceSearchResult(
            found = false,
            iotLocation = null,
            errorReason = ErrorReason.default(),
        )
    }
}
