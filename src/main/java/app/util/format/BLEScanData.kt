/*
 * Holds a scan's advertised device name and manufacturer data; both may be null.
 */
package app.util.format

data class BLEScanData(
    val deviceName: String?,
    val manufactureData: LinkedHashMap<Int, ByteArray?>?,
)
