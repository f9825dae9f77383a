/*
 * Runs the end-ride activity under Robolectric against LocalBackend. The seed is ride r1 on device
 * d1, port P1 and a kickboard fare table. endWithPhoto walks the shared path: tap the end button,
 * take the photo with the volume key, then confirm. The tests then check several outcomes: the
 * fare shown and stored with the BLE scan report, a permission request closed with no answer, the
 * refusal when the route point is away from the port, and the survey and rating pages writing
 * surveyDisplays and evaluationReport.
 */
package sc.luup.luup_android.ui.end_ride

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.annotation.Config
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.testing.advertiseVehicle
import sc.luup.luup_android.testing.pressVolumeKey

/**
 * The ride is ended from the map screen's intent (the ride and its vehicle as extras):
 * lock check at the port, photo from the camera stand-in, fare computed by the backend stand-in.
 * The screen is a phone's (the default 320x470 leaves the pages' buttons below the fold).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class EndRideTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var uid: String

    @Before
    fun seedRide() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819011112222")
        // Camera permission is granted for every test;
        // aCameraRequestClosedWithoutAnAnswerShowsNoCamera denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // This location is both the port's and the ride's only route point; the refusal test
        // replaces that point with one far away.
        val port = GeoPoint(35.6581, 139.7017)
        LocalBackend.seed("fares/kickboard", mapOf("firstFareValue" to 50, "firstFareMinutes" to 10, "perMinuteValue" to 15))
        LocalBackend.seed("ports/p1", mapOf("portId" to "P1", "name" to "Station east", "location" to port))
        // d1 is seeded unlocked, with empty locate and reserved port ids.
        LocalBackend.seed(
            "devices/d1",
            mapOf("serialNumber" to "LAE001", "deviceType" to 4L, "locatePortId" to "", "reservedPortId" to "", "isLocked" to false),
        )
        // currentRideId ties the user to ride r1.
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "currentRideId" to "r1"))
        // Started 24 min 10 s ago, so ended in its 25th minute (each begun minute counts): 50 + 15 × 15 = ¥275.
        LocalBackend.seed(
            "users/$uid/rides/r1",
            mapOf(
                "deviceId" to "d1", "deviceSerialNumber" to "LAE001", "deviceType" to 4L, "endPortId" to "P1", "onGoing" to true,
                "startedAt" to Timestamp(Timestamp.now().seconds - 24 * 60 - 10, 0),
                "routePoints" to listOf(mapOf("location" to port, "timeStamp" to Timestamp.now())),
            ),
        )
    }

    /**
     * The intent carries the ride, the user and the vehicle type as extras; problemReportRequired
     * defaults to false, and no test here sets it.
     */
    private fun endRideIntent(problemReportRequired: Boolean = false) =
        Intent(app, EndRideActivity::class.java)
            .putExtra(EndRideActivity.EXTRA_USER_ID, uid)
            .putExtra(EndRideActivity.EXTRA_RIDE_ID, "r1")
            .putExtra(EndRideActivity.EXTRA_DEVICE_TYPE, Device.DeviceType.Lae)
            .putExtra(EndRideActivity.EXTRA_IS_PROBLEM_REPORT_REQUIRED, problemReportRequired)

    /** The volume key is the camera's second shutter button. */
    private fun ActivityScenario<EndRideActivity>.pressShutter() = onActivity { it.pressVolumeKey() }

    /**
     * hasTextExactly needs the node's whole text to match, so "End the ride" does not match "Take
     * a photo and end the ride".
     */
    private fun waitForText(text: String, millis: Long = 30_000) =
        compose.waitUntil(millis) { compose.onAllNodes(hasTextExactly(text)).fetchSemanticsNodes().isNotEmpty() }

    /** From the lock check at the port through the camera to the end-ride call. */
    private fun ActivityScenario<EndRideActivity>.endWithPhoto() {
        compose.onNodeWithText("Take a photo and end the ride").performClick()
        waitForText("Vehicle")
        compose.onNodeWithText("Take the whole vehicle and the port's frame").assertExists()
        // The photo is taken with the volume key, not by tapping a button.
        pressShutter()
        // The confirm button appears only after the photo is taken, so it is waited for before the
        // click.
        waitForText("End the ride")
        compose.onNodeWithText("End the ride").performClick()
    }

    @Test
    fun photoOfTheParkedVehicleEndsTheRideAndShowsTheFare() {
        // A vehicle seen over BLE while the photo is taken goes into the ride's scan report.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        // advertiseVehicle makes a peripheral with this IMEI visible to the scan; the report below
        // must carry the same IMEI.
        advertiseVehicle("356938035643809")
        ActivityScenario.launch<EndRideActivity>(endRideIntent()).endWithPhoto()

        // The ¥275 worked out in seedRide must be shown on screen and also stored as
        // paymentAmount.
        waitForText("¥275")
        assertEquals(false, LocalBackend.document("users/$uid/rides/r1")!!["onGoing"])
        // The value is cast to Number and converted, so the check holds whether the backend stores
        // an Int or a Long.
        assertEquals(275, (LocalBackend.document("users/$uid/rides/r1")!!["paymentAmount"] as Number).toInt())
        // The scan report is written apart from the ride's end, so it gets its own wait.
        compose.waitUntil(30_000) { LocalBackend.collection("bleScanReports").isNotEmpty() }
        val report = LocalBackend.collection("bleScanReports").values.single()
        // Both fields are compared as one list, so a failure shows the pair together.
        assertEquals(listOf("r1", "ride-finish"), listOf(report["rideId"], report["reportType"]))
        val seen = (report["reports"] as List<*>).single() as Map<*, *>
        assertEquals("356938035643809", (seen["peripheral"] as Map<*, *>)["imei"])
    }

    /** A camera permission request closed without an answer (empty arrays) shows no camera. */
    @Test
    fun aCameraRequestClosedWithoutAnAnswerShowsNoCamera() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val scenario = ActivityScenario.launch<EndRideActivity>(endRideIntent())
        compose.onNodeWithText("Take a photo and end the ride").performClick()
        compose.waitForIdle()
        scenario.onActivity {
            // Replays the last request's code with empty permission and result arrays, as when the
            // system dialog is dismissed with no answer.
            it.onRequestPermissionsResult(shadowOf(it).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        }
        compose.waitForIdle()
        // After that empty answer, the camera page's hint must not appear.
        compose.onNodeWithText("Take the whole vehicle and the port's frame").assertDoesNotExist()
    }

    @Test
    fun endingAwayFromThePortShowsTheBackendsRefusal() {
        // Rewrites r1 with the same fields except routePoints, whose single point is now far from
        // P1.
        LocalBackend.seed(
            "users/$uid/rides/r1",
            LocalBackend.document("users/$uid/rides/r1")!! + mapOf("routePoints" to listOf(mapOf("location" to GeoPoint(35.70, 139.80), "timeStamp" to Timestamp.now()))),
        )
        ActivityScenario.launch<EndRideActivity>(endRideIntent()).endWithPhoto()
        // The refusal text is the one the backend returns for the end-ride call.
        waitForText("You are not at the destination port.")
    }

    /** The survey after the ride (Survey-* functions), then the rating page into evaluationReport. */
    @Test
    fun surveyAndRatingAfterTheRideAreRecorded() {
        // Defines the rating page as one single-answer question; its fieldName, safety, becomes
        // the key of the answer in evaluationReport.
        LocalBackend.seed(
            "config/finishRideSurvey",
            mapOf(
                "items" to listOf(
                    mapOf("fieldName" to "safety", "question" to "Did you feel safe?", "options" to listOf("Yes", "No"), "multipleAnswer" to false),
                ),
                "multipleAnswer" to false,
            ),
        )
        // The after-ride survey has one question; its labels Great and Answer are the ones tapped
        // below.
        LocalBackend.seed(
            "surveys/s1",
            mapOf(
                "category" to "afterRide", "image" to "",
                "questions" to listOf(
                    mapOf(
                        "questionId" to 1, "title" to "How was the ride?", "type" to "choice:single",
                        "answers" to listOf(mapOf("answerId" to 1, "label" to "Great"), mapOf("answerId" to 2, "label" to "Poor")),
                        "pageNumberLabel" to "1/1", "nextButtonLabel" to "Answer",
                    ),
                ),
            ),
        )
        ActivityScenario.launch<EndRideActivity>(endRideIntent()).endWithPhoto()

        waitForText("Great")
        // Showing the survey records a surveyDisplays document tied to the ride.
        compose.waitUntil(30_000) { LocalBackend.document("users/$uid/surveyDisplays/s1") != null }
        assertEquals("r1", LocalBackend.document("users/$uid/surveyDisplays/s1")!!["rideId"])
        compose.onNodeWithText("Great").performClick()
        // A throttled button that came on disabled takes taps a second later.
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Answer").performClick()
        // The sheet closes (it stays composed below the screen).
        compose.waitForIdle()

        // Opens the rating page from the end-ride screen once the survey sheet has closed.
        compose.onNodeWithText("Rate the ride").performClick()
        // The page's texts merge into its scrolling column.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Did you feel safe?").fetchSemanticsNodes().isNotEmpty() }
        // Matched exactly, so that "Yes" does not pick up other texts that contain it.
        compose.onNode(hasTextExactly("Yes")).performClick()
        // The same one-second wait as for the survey's throttled button.
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNode(hasTextExactly("Send")).performClick()
        // The answer is stored under the question's fieldName, so report["safety"] holds the
        // chosen option.
        compose.waitUntil(30_000) { LocalBackend.collection("evaluationReport").isNotEmpty() }
        val report = LocalBackend.collection("evaluationReport").values.single()
        assertEquals("r1", report["rideId"])
        assertEquals("Yes", report["safety"])
    }
}
