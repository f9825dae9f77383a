/*
 * Builds the real DeviceService from the Firebase module's providers and the local config, and
 * calls it against a local backend. Before each test the backend is reset and seeded with a user,
 * one port and one vehicle located at that port.
 */
package sc.luup.luup_android.coroutine

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ExistUnpaidRideException
import sc.luup.luup_android.di.FirebaseModule
import sc.luup.luup_android.di.LocalConfigProductFlavorModule

/**
 * Reading a scanned vehicle (mobileApiRideStart-readDevice) through the service the QR scan uses:
 * the server's answer becomes a ReadDevice, and a refusal becomes the app's own exception.
 */
@RunWith(AndroidJUnit4::class)
class DeviceServiceTest {
    private lateinit var uid: String

    /**
     * The service is built once per test instance, with IO as its dispatcher.
     */
    private val service = FirebaseModule().let { module ->
        val config = LocalConfigProductFlavorModule().provideLocationConfig()
        DeviceService(
            module.provideFirebaseFunctions(config),
            module.provideCollectionReferenceDevices(module.provideFirebaseFirestore(config)),
            Dispatchers.IO,
        )
    }

    @Before
    fun seed() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819011112222")
        // Seeding a paymentMethodId lets the first test's read succeed.
        LocalBackend.seed("users/$uid", mapOf("paymentMethodId" to "pm_1"))
        LocalBackend.seed("ports/P1", mapOf("portId" to "port-1", "name" to "Station East"))
        // locatePortId matches the port's portId field, not its document id, which links the
        // vehicle to Station East.
        LocalBackend.seed("devices/D1", mapOf("serialNumber" to "AB1234", "deviceType" to 6, "locatePortId" to "port-1"))
    }

    @Test
    fun readsTheScannedVehicle() {
        // readDevice suspends, so runBlocking holds the test thread until the read returns.
        val read = runBlocking { service.readDevice("AB1234") }
        assertEquals("D1", read.deviceId)
        assertEquals("Station East", read.portName)
        // The seeded deviceType must map to the cycle category for this assertion to hold.
        assertEquals(Device.DeviceType.DeviceCategory.CYCLE, read.deviceCategory)
        assertEquals(true, read.shouldSetDestination)
    }

    @Test
    fun unpaidRideIsRefusedWithTheAppsException() {
        // The only difference from the first test is one ride with paymentCompleted false.
        LocalBackend.seed("users/$uid/rides/R1", mapOf("paymentCompleted" to false))
        // The refusal surfaces as the app's own exception type, and its message is pinned exactly.
        val refused = assertThrows(ExistUnpaidRideException::class.java) { runBlocking { service.readDevice("AB1234") } }
        assertEquals("Please pay for your previous ride first.", refused.message)
    }
}
