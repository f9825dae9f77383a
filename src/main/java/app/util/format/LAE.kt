package app.util.format

import sc.luup.luup_android.core.entity.ble.LuupBLEDevice

data class LAE(override val bleScanData: BLEScanData) : LuupBLEDevice(
    "Scooter",
    bleScanData,
) {

    /**
     * Returns null when the manufacturer data or factory identifier is missing.
     */
    fun getMacAddress(): String? {
        val manufacturedData = manufactureData ?: return null
        val mergedMaufacturedData = manufacturedData.toList().reversed()

        val factoryIdentifier = this.factoryIdentifier ?: return null
        val factoryIdentifierByteList = intToTwoByte(factoryIdentifier.toInt()) ?: return null

        // Reversed manufacturer bytes followed by the factory identifier bytes
        val macAddressByteList = mergedMaufacturedData + factoryIdentifierByteList

        // Parts are joined with ':' through toString(), so elements 1, 2, 3 give "1:2:3", and the
        // identifier bytes are not reversed.
        return macAddressByteList.joinToString(":") { it.toString() }
    }
}
