/*
 * Drives the pre-ride flow. seed signs in a user with a payment method, seeds two ports and a
 * vehicle at the first port, grants location and reports a location reading at that port.
 * readVehicle enters the serial number by hand in the QR reader with port-2 as the return port,
 * and takes the Device that the reader returns as its result. Each test launches the check list
 * with that Device and steps through its pages. The checks read the user, ride and vehicle
 * documents and the activities and services the app started.
 */
package sc.luup.luup_android.ui.check_list

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.IntentCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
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
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.map2.RidingService
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity

/**
 * The pre-ride check list, reached as the map reaches it: the vehicle read with the return port
 * chosen, then the check list's pages and the start of the ride.
 */
@RunWith(AndroidJUnit4::class)
class CheckListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * It is set in seed and used to read the user's documents after the ride starts.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819011112222")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "paymentMethodId" to "pm_1"))
        // The device's location reading is placed at P1's location, so the user stands at the
        // start port.
        val here = GeoPoint(35.6581, 139.7017)
        LocalBackend.seed("ports/P1", mapOf("portId" to "port-1", "name" to "Station East", "location" to here))
        // P2 has no location and serves only as the return port.
        LocalBackend.seed("ports/P2", mapOf("portId" to "port-2", "name" to "Harbour West"))
        // The vehicle sits at port-1 under the serial number that readVehicle enters, with an
        // empty reservedPortId.
        LocalBackend.seed("devices/D1", mapOf("serialNumber" to "10123", "deviceType" to 6, "bikePower" to 80, "locatePortId" to "port-1", "reservedPortId" to ""))
        // Both permissions are granted here, and the second test later denies the fine one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = here.latitude
                longitude = here.longitude
                accuracy = 5f
                // The reading is stamped with the current time.
                time = System.currentTimeMillis()
            },
        )
    }



    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(30_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onActivity throws once the activity is destroyed. runCatching then leaves finishing true, so
     * a destroyed activity counts as finished.
     */
    private fun <A : android.app.Activity> awaitFinished(scenario: ActivityScenario<A>) =
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            var finishing = true
            runCatching { scenario.onActivity { finishing = it.isFinishing } }
            finishing
        }

    /** The reader with the return port chosen prepares the ride and hands the vehicle back. */
    private fun readVehicle(serialNumber: String): Device {
        // The reader is launched for a result so that the Device it hands back can be read.
        val reader = ActivityScenario.launchActivityForResult<QrReaderActivity>(
            QrReaderActivity.createIntent(app, returnToPortId = "port-2"),
        )
        waitFor(hasText("Serial number"))
        // Tapping Serial number switches the reader to typing the number by hand.
        compose.onNodeWithText("Serial number").performClick()
        waitFor(hasTestTag("verification_codes_text_field"))
        compose.onNode(hasTestTag("verification_codes_text_field")).performTextInput(serialNumber)
        compose.onNodeWithText("Send").performClick()
        awaitFinished(reader)
        // !! fails the test if the reader finished without a device in extra_start_device.
        return IntentCompat.getParcelableExtra(reader.result.resultData, "extra_start_device", Device::class.java)!!
    }

    @Test
    fun theCheckListStartsTheRide() {
        val device = readVehicle("10123")
        ActivityScenario.launch<CheckListActivity>(CheckListActivity.createIntent(app, device))

        // The ride's details first: the fare, the start and return ports.
        waitFor(hasText("Harbour West"))
        compose.onNodeWithText("Station East").assertExists()
        compose.onNodeWithText("Next").performClick()
        waitFor(hasText("Start riding the bike"))
        compose.onNodeWithText("Start riding the bike").performClick()

        // The start runs while the unlocking indicator animates, so the main looper is run here too.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The ride counts as started once the user document has a currentRideId.
            LocalBackend.document("users/$uid")?.get("currentRideId") != null
        }
        val rideId = LocalBackend.document("users/$uid")!!["currentRideId"] as String
        val ride = LocalBackend.document("users/$uid/rides/$rideId")!!
        assertEquals(true, ride["onGoing"])
        // The ride ends at the return port passed to the reader.
        assertEquals("port-2", ride["endPortId"])
        // Starting the ride takes the vehicle out of service.
        assertEquals(false, LocalBackend.document("devices/D1")!!["isAvailable"])
        // The riding service follows the ride, and the map is shown.
        val screens = mutableListOf<String>()
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Every poll drains the recorded starts into screens, so a screen recorded in an
            // earlier poll is not lost.
            generateSequence { shadowOf(app).nextStartedActivity }.mapNotNullTo(screens) { it.component?.className }
            Map2Activity::class.java.name in screens
        }
        // The recorded service starts are drained once, after the map has opened.
        val services = generateSequence { shadowOf(app).nextStartedService }.mapNotNull { it.component?.className }.toList()
        assertTrue(RidingService::class.java.name in services)
    }

    @Test
    fun withoutPreciseLocationTheRideAsksForItFirst() {
        val device = readVehicle("10123")
        // Permission is denied only after the reader has run, so the reader itself had location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scenario = ActivityScenario.launch<CheckListActivity>(CheckListActivity.createIntent(app, device))
        waitFor(hasText("Next"))
        compose.onNodeWithText("Next").performClick()
        waitFor(hasText("Start riding the bike"))
        compose.onNodeWithText("Start riding the bike").performClick()

        waitFor(hasText("Location during the ride"))
        // No ride is started while precise location is missing.
        assertEquals(null, LocalBackend.document("users/$uid")?.get("currentRideId"))
        // Asked for with a foreground one, background location makes the system drop the whole request.
        compose.onNodeWithText("Open settings").performClick()
        scenario.onActivity {
            // Robolectric records the permission request instead of showing it.
            val requested = shadowOf(it).lastRequestedPermission.requestedPermissions.toList()
            assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in requested)
            assertEquals(false, Manifest.permission.ACCESS_BACKGROUND_LOCATION in requested)
        }
    }
}
