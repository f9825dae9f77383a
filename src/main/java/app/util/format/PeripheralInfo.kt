package app.util.format

/**
 * Both values are nullable, so callers must handle a missing MAC address or IMEI.
 */
data class PeripheralInfo(
    val macAddress: String?,
    val imei: String?,
)
