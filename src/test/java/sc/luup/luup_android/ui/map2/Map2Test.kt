package sc.luup.luup_android.ui.map2

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.testing.ShadowLocationServices
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.firestore.GeoPoint
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.testing.AppStart

/**
 * Job 11: a signed-in user reaches the map, sees the ports near them from the store, and reserves
 * a vehicle at one.
 */
@RunWith(AndroidJUnit4::class)
class Map2Test {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String

    @Before
    fun seed() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed(
            "users/$uid",
            mapOf(
                "firebaseUid" to uid, "name" to "Hanako", "currentRideId" to "", "paymentMethodId" to "pm_1",
                "notificationSettings" to mapOf("aboutOperationEmail" to true),
            ),
        )
        val here = GeoPoint(35.6595, 139.7005)
        LocalBackend.seed(
            "ports/p1",
            mapOf(
                "portId" to "P1", "name" to "Shibuya Station East", "isAvailable" to true,
                "location" to here, "locationGeohash" to LocalBackend.geohash(here.latitude, here.longitude),
                "rideableDeviceCount" to 1, "returnableDeviceCount" to 3,
            ),
        )
        LocalBackend.seed(
            "devices/d1",
            mapOf("serialNumber" to "AB1234", "deviceType" to 6, "locatePortId" to "P1", "reservedPortId" to "", "isAvailable" to true),
        )
        shadowOf(AppStart.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
        )
    }

    @Test
    fun signedInUserSeesTheMapAndReservesAtAPort() {
        ShadowLocationServices.place(35.6597, 139.7003)
        val scenario = ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(AppStart.app))
        idle()
        lateinit var map: Map2ViewModel
        scenario.onActivity { map = ViewModelProvider(it)[Map2ViewModel::class.java] }
        assertEquals(MapState.BeforeRide, map.map2UiState.mapState)
        assertEquals(null, map.dialogUiState)
        assertEquals("Hanako", map.map2UiState.user?.name)
        compose.onNodeWithText("Rideable").assertExists()

        // A tap on a place's pin near the user: the ports around it, from the store.
        val here = SearchPlace("", "Dogenzaka 1", "Shibuya", 35.6596, 139.7004)
        scenario.onActivity { map.onSearchPinClick(here) }
        idle()
        assertEquals(listOf("P1"), map.nearByPortBottomSheetPageUiState.nearByPortList?.map { it.portId })

        // The port's vehicle, reserved with this port as the return port.
        val port = map.nearByPortBottomSheetPageUiState.nearByPortList!!.single()
        val device = Device(documentId = "d1", locatePortId = "P1", reservedPortId = "", serialNumber = "AB1234")
        scenario.onActivity { map.reservationManager.rideReserveCreate(device, port, port) }
        idle()
        val rideId = LocalBackend.document("users/$uid")!!["currentRideId"] as String
        assertEquals(true, LocalBackend.document("users/$uid/rides/$rideId")!!["isReserving"])
        assertEquals(rideId, map.map2UiState.ridingRide?.documentId)
        assertEquals(MapState.Reserving, map.map2UiState.mapState)
    }

    private fun idle() {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
