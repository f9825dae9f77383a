/*
 * Tests the map screen by launching Map2Activity with location permissions granted and a fixed
 * device location. It then drives the activity's Map2ViewModel directly and reads its UI state.
 * Each test starts from a reset LocalBackend with a named user and with port P1, near that
 * location, holding device d1; further ports, rides and preferences are seeded per test. Backend
 * answers arrive on other threads, so idle loops over Compose idling, main-looper draining and
 * short sleeps, and results are checked only after it. The tests cover nearby ports and
 * reservation, markers per filter after camera moves, a failed long press, the riding timer,
 * route-point upload and the launch message read log.
 */
package sc.luup.luup_android.ui.map2

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.Timestamp
import java.util.Date
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.PortType
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.preference.PreferenceManager
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.data.repositoryimpl.LaunchMessageReadLogRepositoryImpl
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.preferences.PreferenceKeys
import sc.luup.luup_android.testing.ShadowLocationServices
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.firestore.GeoPoint
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.core.entity.TimeIsOverLimitToUploadRoutePointForSurveyException
import timber.log.Timber
import sc.luup.luup_android.testing.AppStart

/**
 * A signed-in user reaches the map, sees the ports near them from the store, and reserves
 * a vehicle at one; also the riding info.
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
        // An empty currentRideId means no ride, which the first test expects as BeforeRide.
        seedUser(currentRideId = "")
        // P1 lies some tens of metres from the location that launchMap sets, so it counts as
        // nearby.
        port("P1", 35.6595, 139.7005, available = 1, returnable = 3, "Shibuya Station East")
        // d1 stands at P1 with no reservation; it is the vehicle the first test reserves.
        LocalBackend.seed(
            "devices/d1",
            mapOf("serialNumber" to "AB1234", "deviceType" to 6, "locatePortId" to "P1", "reservedPortId" to "", "isAvailable" to true),
        )
    }

    @Test
    fun signedInUserSeesTheMapAndReservesAtAPort() {
        // launchMap returns the scenario together with the activity's view model.
        val (scenario, map) = launchMap()
        assertEquals(MapState.BeforeRide, map.map2UiState.mapState)
        assertEquals(null, map.dialogUiState)
        assertEquals("Hanako", map.map2UiState.user?.name)
        compose.onNodeWithText("Rideable").assertExists()

        // A tap on a place's pin near the user: the ports around it, from the store.
        val here = SearchPlace("", "Dogenzaka 1", "Shibuya", 35.6596, 139.7004)
        // The handler runs on the activity's thread, then idle lets the port query finish.
        scenario.onActivity { map.onSearchPinClick(here) }
        idle()
        assertEquals(listOf("P1"), map.nearByPortBottomSheetPageUiState.nearByPortList?.map { it.portId })

        // The port's vehicle, reserved with this port as the return port.
        val port = map.nearByPortBottomSheetPageUiState.nearByPortList!!.single()
        // The Device is built by hand with d1's seeded fields, and the same port is passed as both
        // pickup and return port.
        val device = Device(documentId = "d1", locatePortId = "P1", reservedPortId = "", serialNumber = "AB1234")
        scenario.onActivity { map.reservationManager.rideReserveCreate(device, port, port) }
        idle()
        // The reservation writes currentRideId into the user document, and that id locates the new
        // ride.
        val rideId = LocalBackend.document("users/$uid")!!["currentRideId"] as String
        assertEquals(true, LocalBackend.document("users/$uid/rides/$rideId")!!["isReserving"])
        assertEquals(rideId, map.map2UiState.ridingRide?.documentId)
        assertEquals(MapState.Reserving, map.map2UiState.mapState)
    }

    /**
     * The map's own camera moves query the ports in view, from the start (the camera, where the
     * last session left it, moves to the user: no drag); each marker's state follows the filter.
     */
    @Test
    fun cameraMovesLoadThePortMarkersForTheFilter() {
        // P2 has no vehicles but room to return one; P3 has a vehicle but no room, and lies about
        // 3 km north (0.03° of latitude), outside the first view.
        port("P2", 35.6600, 139.7010, available = 0, returnable = 2)
        port("P3", 35.6900, 139.7000, available = 1, returnable = 0)
        // d2 stands at P3.
        LocalBackend.seed("devices/d2", mapOf("serialNumber" to "CD5678", "deviceType" to 6, "locatePortId" to "P3", "reservedPortId" to ""))
        // The last session's camera is put far from the user, so the first port query has to
        // follow the move to the user. commit writes synchronously, so the values are stored
        // before launch.
        PreferenceManager.getDefaultSharedPreferences(AppStart.app).edit()
            .putString(PreferenceKeys.PREVIOUS_LOCATION_LATITUDE, "34.7024").putString(PreferenceKeys.PREVIOUS_LOCATION_LONGITUDE, "135.4959").commit()
        val (scenario, map) = launchMap()
        // Maps each loaded port to its marker type under the current filter; as a local function,
        // it reads fresh state on each call.
        fun markers() = map.map2UiState.allPorts!!.associate { it.portId to it.getPortType(map.portFilterUiState.filterType) }
        // Under the default filter, P2, with no available vehicle, is DISABLE; P3 is not loaded
        // yet.
        assertEquals(mapOf("P1" to PortType.ENABLE, "P2" to PortType.DISABLE), markers())

        // Under Returnable, P2's 2 free places make it ENABLE.
        compose.onNodeWithText("Returnable").performClick()
        idle()
        assertEquals(mapOf("P1" to PortType.ENABLE, "P2" to PortType.ENABLE), markers())

        // The camera moves 3 km north: the port there comes from the store, full for returning.
        scenario.onActivity { map.updateAnimateCameraPosition(LuupLocation(35.6900, 139.7000), null) }
        idle()
        // P3 has returnableDeviceCount 0, so under Returnable it is DISABLE even though it has a
        // vehicle.
        assertEquals(listOf("P3"), map.map2UiState.displayPorts?.map { it.portId })
        assertEquals(PortType.DISABLE, markers()["P3"])
    }

    /** A long press where the store knows no place: the nearby sheet stops loading and an error shows. */
    @Test
    fun longPressWhereNoPlaceIsKnownEndsTheNearbySheetsLoading() {
        val (scenario, map) = launchMap()
        scenario.onActivity { map.onMapLongClick(LuupLocation(35.6596, 139.7004)) }
        idle()
        // Loading must end, and a dialog must be set; its content is not checked.
        assertEquals(false, map.nearByPortBottomSheetPageUiState.isLoading)
        assertEquals(true, map.dialogUiState != null)
    }

    /** The riding info shows the time since the ride started. */
    @Test
    fun ridingInfoShowsTheElapsedRideTime() {
        seedUser(currentRideId = "r1")
        // 5 × 60,000 = 300,000 ms back from now, which the riding info shows as 00:05.
        val fiveMinutesAgo = Timestamp(Date(System.currentTimeMillis() - 5 * 60_000))
        LocalBackend.seed("users/$uid/rides/r1", mapOf("deviceId" to "d1", "deviceSerialNumber" to "AB1234", "startedAt" to fiveMinutesAgo))
        // A non-empty currentRideId with a started ride puts the map into Riding.
        assertEquals(MapState.Riding, launchMap().second.map2UiState.mapState)
        compose.onNodeWithText("00:05").assertExists()
    }

    /** While riding, the fix goes up as a route point at once, not reported as over the time limit. */
    @Test
    fun ridingUploadsTheFixAsARoutePointInTime() {
        // A copy-on-write list, since the tree may be called from background threads.
        val late = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        // The planted tree collects only the late-upload exception.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (t is TimeIsOverLimitToUploadRoutePointForSurveyException) late += t
            }
        })
        seedUser(currentRideId = "r1")
        // Adds isLocked false to the seeded d1 and keeps its other fields.
        LocalBackend.seed("devices/d1", LocalBackend.document("devices/d1")!! + ("isLocked" to false))
        // startedAt is now, so the ride is fresh when the first fix arrives.
        LocalBackend.seed("users/$uid/rides/r1", mapOf("deviceId" to "d1", "deviceSerialNumber" to "AB1234", "startedAt" to Timestamp.now()))
        launchMap()
        // Waits until the ride document gains routePoints, draining the main looper between polls.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); LocalBackend.document("users/$uid/rides/r1")!!["routePoints"] != null }
        // No late-upload exception may have been logged while the fix went up.
        assertEquals(emptyList<Throwable>(), late.toList())
    }

    /** A launch message the user closes keeps the time it was read, and is not shown again. */
    @Test
    fun aClosedLaunchMessageKeepsTheTimeItWasRead() {
        val (scenario, map) = launchMap()
        val message = LaunchMessage(id = "m1", title = "News", body = "Body", linkText = "Open")
        // showLaunchMessage is called inside viewModelScope.launch, so it runs as a coroutine tied
        // to the view model.
        scenario.onActivity { map.viewModelScope.launch { map.dialogPresenter.showLaunchMessage(message) } }
        idle()
        // Taken before the Close tap, so the stored read time must not be earlier than this.
        val before = System.currentTimeMillis()
        compose.onNodeWithText("Close").performClick()
        idle()
        // A new repository over the same default preferences reads what the screen stored.
        val log = LaunchMessageReadLogRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(AppStart.app)).getReadLog(message)!!
        assertTrue(log.displayedAt.time >= before)
        assertEquals(false, log.shouldShowMessage())
    }

    private fun seedUser(currentRideId: String) = LocalBackend.seed(
        "users/$uid",
        mapOf(
            "firebaseUid" to uid, "name" to "Hanako", "currentRideId" to currentRideId, "paymentMethodId" to "pm_1",
            "notificationSettings" to mapOf("aboutOperationEmail" to true),
        ),
    )

    /**
     * maximumDeviceCount is available plus returnable; for P1, 1 + 3 = 4. locationGeohash is
     * computed from the same coordinates so that geohash-based queries can find the port.
     */
    private fun port(id: String, latitude: Double, longitude: Double, available: Int, returnable: Int, name: String = id) =
        LocalBackend.seed(
            "ports/$id",
            mapOf(
                "portId" to id, "name" to name, "isAvailable" to true, "location" to GeoPoint(latitude, longitude),
                "locationGeohash" to LocalBackend.geohash(latitude, longitude),
                "availableDeviceCount" to available, "returnableDeviceCount" to returnable,
                "maximumDeviceCount" to available + returnable,
            ),
        )

    private fun launchMap(): Pair<ActivityScenario<Map2Activity>, Map2ViewModel> {
        // Location and Bluetooth scan permissions are granted before launch, so the activity
        // starts with them.
        shadowOf(AppStart.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
        )
        // Sets the device location before the activity starts.
        ShadowLocationServices.place(35.6597, 139.7003)
        val scenario = ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(AppStart.app))
        idle()
        lateinit var map: Map2ViewModel
        // ViewModelProvider on the activity returns the instance the activity already holds, so
        // the state read here is the screen's own.
        scenario.onActivity { map = ViewModelProvider(it)[Map2ViewModel::class.java] }
        return scenario to map
    }

    private fun idle() {
        // 100 rounds of at least 20 ms each, about two seconds in all, let work that crosses
        // threads settle.
        repeat(100) {
            compose.waitForIdle()
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
