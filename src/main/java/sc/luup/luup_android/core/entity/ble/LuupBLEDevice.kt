package sc.luup.luup_android.core.entity.ble

import app.util.format.BleScanData
import app.util.format.LuupBleDevice
import app.util.format.PeripheralInfo
import app.util.format.ScooterBleDevice
import androidx.annotation.Keep

@Keep
sealed class LuupBLEDevice(
    val name: String,
    open val bleScanData: BleScanData,
) {
    companion object {
        const val AMI_AST_DEVICE_NAME = "Luup"
        const val LAE_DEVICE_NAME = "Scooter"
    }

    internal fun getFactoryIdentifier(): Int? {
        val manufactureData = bleScanData.manufactureData
        // Manufacturer key 0 is skipped; null when data is missing or holds only key 0.
        return manufactureData?.keys?.firstOrNull { it != 0 }
    }

    internal fun getManufactureData(): ByteArray? {
        getFactoryIdentifier() ?: return null
        return bleScanData.manufactureData?.get(getFactoryIdentifier())
    }

    /**
     * Scooter devices give only a MAC address, Luup devices only a serial number.
     */
    fun getPeripheralInfo(): PeripheralInfo =
        when (this) {
            is ScooterBleDevice -> PeripheralInfo(macAddress = this.getMacAddress(), serialNumber = null)
            is LuupBleDevice -> PeripheralInfo(macAddress = null, serialNumber = this.getSerialNumber())
        }

    /**
     * Big-endian, low 16 bits only: 0x1234 gives [0x12, 0x34].
     */
    internal fun intToTwoByte(value: Int): List<Byte> =
        listOf((value shr 8).toByte(), value.toByte())
}
