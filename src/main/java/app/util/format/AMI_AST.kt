package app.util.format

import sc.luup.luup_android.core.entity.ble.LuupBLEDevice

data class AMI_AST(override val bleScanData: BLEScanData) : LuupBLEDevice(
    "Luup",
    bleScanData,
) {
    /**
     * Returns null when the manufacturer data or factory identifier is absent, or when
     * intToTwoByte returns null.
     */
    fun getSerialNumber(): String? {
        val manufacturedData = manufactureData ?: return null
        val factoryIdentifier = this.factoryIdentifier ?: return null
        val factoryIdentifierByteList = intToTwoByte(factoryIdentifier.toInt())?.reversed() ?: return null

        // The reversed identifier bytes come first, so identifier 0x31 0x32 followed by data 0x33
        // gives "123".
        val mergedMaufacturedData = manufacturedData.toList()
        // Each byte is an ASCII digit; subtracting '0' turns it into its numeric value
        return (factoryIdentifierByteList + mergedMaufacturedData).map { it - 0x30 }.joinToString("")
    }
}
