package sc.luup.luup_android.core.entity.ble

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The MAC address and IMEI that a scanned vehicle is matched to its reservation by. */
class LuupBLEDeviceTest {

    @Test
    fun scooterMacAddressAndLuupImeiComeFromManufacturerData() {
        // Key 0 is skipped; the factory identifier 0x0102 is the first other key.
        val scooter = LuupBLEDevice.LAE(
            BLEScanData("Scooter", mapOf(0 to byteArrayOf(9), 0x0102 to byteArrayOf(3, 4))),
        )
        assertEquals("04:03:01:02", scooter.macAddressFromManufactureData)
        assertEquals(PeripheralInfo(macAddress = "04:03:01:02", imei = null), scooter.peripheralInfo)

        // ASCII digits: identifier 0x3231 gives "12" (reversed), data "34" follows.
        val luup = LuupBLEDevice.AMI_AST(BLEScanData("Luup", mapOf(0x3231 to "34".toByteArray())))
        assertEquals("1234", luup.imeiFromManufactureData)

        assertNull(LuupBLEDevice.LAE(BLEScanData("Scooter", null)).macAddressFromManufactureData)
    }
}
