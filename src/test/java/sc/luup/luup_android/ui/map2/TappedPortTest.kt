package sc.luup.luup_android.ui.map2

import android.Manifest
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.testing.AppStart
import sc.luup.luup_android.testing.ShadowLocationServices
import sc.luup.luup_android.testing.advertiseVehicle
import sc.luup.luup_android.ui.check_list.CheckListActivity
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity

/**
 * A port tapped on the map (a row of the nearby-ports list that a search pin's tap opens) gets
 * its own page; a vehicle of one port reserved with another tapped port as the return
 * port shows the reservation sheet, whose cancel goes to the backend; the reserved
 * vehicle advertising nearby is found over BLE; after a QR scan, a tapped return port
 * leads to the check list; during a ride, a tapped port becomes the ride's return port;
 * the buttons over the reservation sheets reserve again and open the QR reader.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class TappedPortTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var uid: String
    private lateinit var scenario: ActivityScenario<Map2Activity>
    private lateinit var map: Map2ViewModel
    private val pin = SearchPlace("", "Dogenzaka 1", "Shibuya", 35.6596, 139.7004)

    @Before
    fun seed() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819012340000")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "name" to "Aoi", "currentRideId" to "", "paymentMethodId" to "pm_1"))
        seedPort("P1", "Riverside Port", "3-4 River Road", 35.6595, 139.7005)
        seedPort("P2", "Hilltop Port", "8 Hill Street", 35.6598, 139.7008)
        // The port page lists the stronger battery first: 10101, then 10102.
        for ((serial, power) in listOf("10101" to 90L, "10102" to 80L)) {
            LocalBackend.seed(
                "devices/D$serial",
                mapOf(
                    "serialNumber" to serial, "deviceType" to 6L, "locatePortId" to "P1", "reservedPortId" to "",
                    "isAvailable" to true, "bikePower" to power, "imei" to "3569380356438$power",
                ),
            )
        }
        shadowOf(AppStart.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
        )
        ShadowLocationServices.place(35.6597, 139.7003)
    }

    private fun seedPort(id: String, name: String, address: String, latitude: Double, longitude: Double) = LocalBackend.seed(
        "ports/$id",
        mapOf(
            "portId" to id, "name" to name, "address" to address, "isAvailable" to true, "locatableDeviceCategories" to listOf("kickboard", "cycle"),
            "location" to GeoPoint(latitude, longitude), "locationGeohash" to LocalBackend.geohash(latitude, longitude),
            "availableDeviceCount" to if (id == "P1") 2L else 0L, "returnableDeviceCount" to 3L, "maximumDeviceCount" to 5L,
        ),
    )

    private fun openMap() {
        scenario = ActivityScenario.launch(Map2Activity.createIntent(AppStart.app))
        scenario.onActivity { map = ViewModelProvider(it)[Map2ViewModel::class.java] }
    }

    private fun await(text: String) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    /** A tap on the search pin lists the ports near it; a tap on a row opens that port's page, scrolled to its vehicles. */
    private fun openPortFromNearbyList(name: String, address: String) {
        scenario.onActivity { map.onSearchPinClick(pin) }
        await(name)
        compose.onNodeWithText(name).performClick()
        await(address)
        compose.onNode(hasScrollToKeyAction() and hasAnyDescendant(hasText(address))).performScrollToKey("remainingDetailViewOrEmptyView")
        // The page's buttons come on a second after it shows.
        compose.mainClock.advanceTimeBy(1_000)
    }

    /** The map asks for the return port (and has put its sheet away). */
    private fun awaitReturnPortSelection() {
        await("Select the return port")
        compose.waitForIdle()
    }

    /** Ride on 10101 at Riverside Port, then Hilltop Port tapped as the return port. */
    private fun reserve(meanwhile: () -> Unit = {}) {
        openMap()
        openPortFromNearbyList("Riverside Port", "3-4 River Road")
        await("10101")
        tap("Ride")
        awaitReturnPortSelection()
        openPortFromNearbyList("Hilltop Port", "8 Hill Street")
        meanwhile()
        tap("Return here")
    }

    @Test
    fun tappedPortsEachShowTheirOwnPage() {
        openMap()
        openPortFromNearbyList("Riverside Port", "3-4 River Road")
        await("10102")
        compose.onNodeWithText("10101").assertExists()
        openPortFromNearbyList("Hilltop Port", "8 Hill Street")
        await("No vehicles at this port")
    }

    @Test
    fun reservationKeepsTheTappedReturnPortAndIsCancelledThroughTheBackend() {
        reserve()
        await("Cancel reservation")
        compose.onNodeWithText("Reserved").assertIsDisplayed()
        val rideId = LocalBackend.document("users/$uid")!!["currentRideId"] as String
        val ride = LocalBackend.document("users/$uid/rides/$rideId")!!
        assertEquals(listOf("10101", "P2", true), listOf(ride["deviceSerialNumber"], ride["endPortId"], ride["isReserving"]))

        cancelReservation()
        assertEquals(null, LocalBackend.document("users/$uid/rides/$rideId"))
        assertEquals("", LocalBackend.document("devices/D10101")!!["reservedPortId"])
    }

    private fun cancelReservation() {
        tap("Cancel reservation")
        compose.onNode(hasText("Cancel reservation") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        await("Reservation cancelled")
        compose.onNodeWithText("Reservation cancelled").assertIsDisplayed()
    }

    /** The buttons over the reservation sheets: "Reserve again" after a cancel, then "Scan QR code". */
    @Test
    fun reservationSheetButtonsReserveAgainAndOpenTheQrReader() {
        reserve()
        await("Cancel reservation")
        cancelReservation()
        tap("Reserve again")
        await("Cancel reservation")
        compose.onNodeWithText("Reserved").assertIsDisplayed()
        val rideId = LocalBackend.document("users/$uid")!!["currentRideId"] as String
        assertEquals(true, LocalBackend.document("users/$uid/rides/$rideId")!!["isReserving"])
        tap("Scan QR code")
        assertEquals(QrReaderActivity::class.java.name, AppStart.awaitStartedActivities().last().component?.className)
    }

    @Test
    fun vehicleTakenMeanwhileShowsTheBackendsRefusal() {
        // Someone else reserves 10101 while the return port is being picked.
        reserve { LocalBackend.seed("devices/D10101", LocalBackend.document("devices/D10101")!! + ("reservedPortId" to "P1")) }
        await("This vehicle is not available now.")
    }

    @Test
    fun reservedVehicleAdvertisingNearbyIsFoundOverBluetooth() {
        advertiseVehicle("356938035643890")  // 10101
        reserve()
        await("Vehicle found nearby")
        compose.onNodeWithText("Vehicle found nearby").assertIsDisplayed()
    }

    @Test
    fun returnPortTappedAfterAQrScanLeadsToTheCheckList() {
        openMap()
        // The QR reader hands the map the scanned vehicle.
        val device = Device(documentId = "D10101", locatePortId = "P1", reservedPortId = "", serialNumber = "10101")
        scenario.onActivity { map.onResultQrReader(device, null, true, null) }
        awaitReturnPortSelection()
        openPortFromNearbyList("Hilltop Port", "8 Hill Street")
        tap("Return here")
        val started = AppStart.awaitStartedActivities()
        assertEquals(CheckListActivity::class.java.name, started.last().component?.className)
    }

    @Test
    fun returnPortTappedDuringARideBecomesTheRidesReturnPort() {
        LocalBackend.seed("users/$uid", LocalBackend.document("users/$uid")!! + ("currentRideId" to "r1"))
        LocalBackend.seed("users/$uid/rides/r1", mapOf("deviceId" to "D10101", "deviceSerialNumber" to "10101", "startPortId" to "P1", "endPortId" to "P1", "startedAt" to Timestamp.now()))
        openMap()
        openPortFromNearbyList("Hilltop Port", "8 Hill Street")
        tap("Return here")
        compose.onNode(hasText("Change return port") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        await("Changes saved")
        assertEquals(listOf("P2", "P2"), listOf(LocalBackend.document("users/$uid/rides/r1")!!["endPortId"], map.map2UiState.endPort?.portId))
        // A port page opened after the snackbar still comes up inside the screen.
        openPortFromNearbyList("Riverside Port", "3-4 River Road")
        compose.onNodeWithText("Return here").assertIsDisplayed()
    }
}
