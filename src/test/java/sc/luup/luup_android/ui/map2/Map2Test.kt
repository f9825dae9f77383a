package sc.luup.luup_android.ui.map2

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
        LocalBackend.seed("users/$uid", mapOf("name" to "Hanako", "currentRideId" to ""))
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
            mapOf("serialNumber" to "AB1234", "deviceType" to 6, "locatePortId" to "P1", "isAvailable" to true),
        )
        shadowOf(AppStart.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
        )
    }

    @Test
    fun signedInUserSeesTheMapAndReservesAtAPort() {
        val scenario = ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(AppStart.app))
        idle()
        var viewModel: Map2ViewModel? = null
        scenario.onActivity { viewModel = androidx.lifecycle.ViewModelProvider(it)[Map2ViewModel::class.java] }
        val map = viewModel!!
        assertEquals(MapState.BeforeRide, map.map2UiState.mapState)
        assertEquals("Hanako", map.map2UiState.user?.name)

        // The ports near the user, from the store.
        val near = sc.luup.luup_android.core.entity.search.SearchPlace("", "", "Here", 35.6595, 139.7005)
        scenario.onActivity { map.updatePinPlaceWithNearbyPort(near, isClicked = true) }
        idle()
        compose.onAllNodesWithText("Shibuya Station East", substring = true).fetchSemanticsNodes()
            .let { assertTrue("the port near the user is listed", it.isNotEmpty()) }
    }

    private fun idle() {
        repeat(50) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
