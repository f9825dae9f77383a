package app.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSearchResult(val found: Boolean = false, val iotLocation: IotLocation? = null, val errorReason: ErrorReason? = null) {
    companion object {}

    /**
     * Failure shortcut: found is false and iotLocation is null, with only the reason set.
     */
    constructor(errorReason: ErrorReason?) : this(false, null, errorReason)
}
