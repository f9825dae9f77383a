/*
 * Classifies a BLE scan result as one of two device kinds by its advertised name and decodes an
 * identifier from its manufacturer data. Both kinds take the first non-zero manufacturer-data key
 * and the bytes stored under it. LAE joins them into a colon-separated hex MAC address, and
 * AMI_AST joins them into a digit string.
 */
package sc.luup.luup_android.core.entity.ble

import android.bluetooth.le.ScanResult
import androidx.annotation.Keep

@Keep
sealed class LuupBLEDevice(
    val name: String,
    open val bleScanData: BLEScanData,
) {
    companion object {
        const val AMI_AST_DEVICE_NAME = "Luup"
        const val LAE_DEVICE_NAME = "Scooter"

        /**
         * Picks the subclass by an exact match on the scanned device name, and any other name
         * yields null.
         */
        fun fromScanResult(scanResult: ScanResult): LuupBLEDevice? {
            val bleScanData = BLEScanData.fromScanResult(scanResult)
            return when (bleScanData.deviceName) {
                LAE_DEVICE_NAME -> LAE(bleScanData)
                AMI_AST_DEVICE_NAME -> AMI_AST(bleScanData)
                else -> null
            }
        }
    }

    /**
     * Returns the first non-zero key of the manufacturer data, or null when there is no map or
     * only key 0 is present.
     */
    internal fun getFactoryIdentifier(): Int? {
        val manufactureData = bleScanData.manufactureData
        return manufactureData?.keys?.firstOrNull { it != 0 }
    }

    /**
     * Returns the bytes stored under that key, or null when no non-zero key exists.
     */
    internal fun getManufactureData(): ByteArray? {
        getFactoryIdentifier() ?: return null
        return bleScanData.manufactureData?.get(getFactoryIdentifier())
    }

    /**
     * Scooter devices give only a MAC address, Luup devices only an IMEI.
     */
    val peripheralInfo: PeripheralInfo
        get() = when (this) {
            is LAE -> PeripheralInfo(macAddress = macAddressFromManufactureData, imei = null)
            is AMI_AST -> PeripheralInfo(macAddress = null, imei = imeiFromManufactureData)
        }

    /**
     * Splits the low 16 bits big-endian, so 0x1234 gives [0x12, 0x34] and any higher bits are
     * dropped.
     */
    internal fun intToTwoByte(value: Int): List<Byte> =
        listOf((value shr 8).toByte(), value.toByte())

    data class LAE(override val bleScanData: BLEScanData) : LuupBLEDevice(LAE_DEVICE_NAME, bleScanData) {

        val macAddressFromManufactureData: String?
            get() {
                val manufacturedData = getManufactureData() ?: return null
                // Example: key 0x1234 with bytes AA BB gives BB AA 12 34, formatted as
                // "BB:AA:12:34".
                val mergedMaufacturedData = manufacturedData.toList().reversed()

                val factoryIdentifier = getFactoryIdentifier() ?: return null
                val factoryIdentifierByteList = intToTwoByte(factoryIdentifier.toInt()) ?: return null

                // Reversed manufacturer bytes followed by the factory identifier bytes
                val macAddressByteList = mergedMaufacturedData + factoryIdentifierByteList

                // Parts are joined with ':' as two-digit hex, so elements 1, 2, 3 give "01:02:03", and the
                // identifier bytes are not reversed.
                return macAddressByteList.joinToString(":") { "%02X".format(it) }
            }
    }

    data class AMI_AST(override val bleScanData: BLEScanData) : LuupBLEDevice(AMI_AST_DEVICE_NAME, bleScanData) {
        val imeiFromManufactureData: String?
            get() {
                val manufacturedData = getManufactureData() ?: return null
                val factoryIdentifier = getFactoryIdentifier() ?: return null
                // Identifier bytes are reversed, so key 0x3132 gives [0x32, 0x31], and with data
                // bytes 0x33 0x34 the result is "2134".
                val factoryIdentifierByteList = intToTwoByte(factoryIdentifier.toInt())?.reversed() ?: return null

                val mergedMaufacturedData = manufacturedData.toList()
                // Each byte is an ASCII digit; subtracting '0' turns it into its numeric value
                return (factoryIdentifierByteList + mergedMaufacturedData).map { it - 0x30 }.joinToString("")
            }
    }
}
