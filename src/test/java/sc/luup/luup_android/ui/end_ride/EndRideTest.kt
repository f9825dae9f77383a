package sc.luup.luup_android.ui.end_ride

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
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
import sc.luup.luup_android.core.entity.Device

/**
 * Job 21: the ride is ended from the map screen's intent (the ride and its vehicle as extras):
 * lock check at the port, photo from the camera stand-in, fare computed by the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class EndRideTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var uid: String

    @Before
    fun seedRide() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819011112222")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val port = GeoPoint(35.6581, 139.7017)
        LocalBackend.seed("fares/kickboard", mapOf("firstFareValue" to 50, "firstFareMinutes" to 10, "perMinuteValue" to 15))
        LocalBackend.seed("ports/p1", mapOf("portId" to "P1", "name" to "Station east", "location" to port))
        LocalBackend.seed(
            "devices/d1",
            mapOf("serialNumber" to "LAE001", "deviceType" to 4L, "locatePortId" to "", "reservedPortId" to "", "isLocked" to false),
        )
        LocalBackend.seed("users/$uid", mapOf("currentRideId" to "r1"))
        // A 25-minute ride: 50 + 15 × 15 = ¥275.
        LocalBackend.seed(
            "users/$uid/rides/r1",
            mapOf(
                "deviceId" to "d1", "deviceSerialNumber" to "LAE001", "deviceType" to 4L, "endPortId" to "P1", "onGoing" to true,
                "startedAt" to Timestamp(Timestamp.now().seconds - 25 * 60, 0),
                "routePoints" to listOf(mapOf("location" to port)),
            ),
        )
    }

    private fun endRideIntent(problemReportRequired: Boolean = false) =
        Intent(app, EndRideActivity::class.java)
            .putExtra(EndRideActivity.EXTRA_USER_ID, uid)
            .putExtra(EndRideActivity.EXTRA_RIDE_ID, "r1")
            .putExtra(EndRideActivity.EXTRA_DEVICE_TYPE, Device.DeviceType.Lae)
            .putExtra(EndRideActivity.EXTRA_IS_PROBLEM_REPORT_REQUIRED, problemReportRequired)

    /** The volume key is the camera's second shutter button. */
    private fun ActivityScenario<EndRideActivity>.pressShutter() = onActivity {
        it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
    }

    @Test
    fun photoOfTheParkedVehicleEndsTheRideAndShowsTheFare() {
        val scenario = ActivityScenario.launch<EndRideActivity>(endRideIntent())
        compose.onNodeWithText("Take a photo and end the ride").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTextExactly("Vehicle")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Take the whole vehicle and the port's frame").assertExists()
        scenario.pressShutter()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTextExactly("End the ride")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("End the ride").performClick()

        compose.waitUntil(10_000) { compose.onAllNodes(hasTextExactly("¥275")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(false, LocalBackend.document("users/$uid/rides/r1")!!["onGoing"])
        assertEquals(275, (LocalBackend.document("users/$uid/rides/r1")!!["paymentAmount"] as Number).toInt())
    }

    @Test
    fun endingAwayFromThePortShowsTheBackendsRefusal() {
        LocalBackend.seed(
            "users/$uid/rides/r1",
            LocalBackend.document("users/$uid/rides/r1")!! + mapOf("routePoints" to listOf(mapOf("location" to GeoPoint(35.70, 139.80)))),
        )
        val scenario = ActivityScenario.launch<EndRideActivity>(endRideIntent())
        compose.onNodeWithText("Take a photo and end the ride").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTextExactly("Vehicle")).fetchSemanticsNodes().isNotEmpty() }
        scenario.pressShutter()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTextExactly("End the ride")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("End the ride").performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasTextExactly("You are not at the destination port.")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
