/*
 * Serializable device record with IDs, port, button label, category and destination flag;
 * destinationPortId may be left out when decoding.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReadDevice(
    val deviceId : String,
    val serialNumber : String,
    val portName : String,
    val buttonText : String,
    val shouldSetDestination: Boolean,
    val deviceCategory: Device.DeviceType.DeviceCategory,
    val destinationPortId: String = ""
)
