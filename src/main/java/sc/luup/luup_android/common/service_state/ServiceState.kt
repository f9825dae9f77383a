package sc.luup.luup_android.common.service_state

/**
 * Immutable service snapshot; the device-found flag defaults to false.
 */
data class ServiceState(
    val isDeviceFoundByBLE: Boolean = false,
)
