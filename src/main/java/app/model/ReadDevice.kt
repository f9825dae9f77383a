/*
 * Serializable device record whose destinationPortId becomes an empty string when the input leaves
 * it out.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReadDevice(
    val deviceId: String,
    val serialNumber: String,
    val portName: String,
    val buttonText: String,
    val shouldSetDestination: Boolean,
    val deviceCategory: DeviceCategory,
    val destinationPortId: String = "",
)
