package sc.luup.luup_android.ui.port

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.firestore.GeoPoint
import localbackend.LocalBackend
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.ui.map2.Map2Activity

/**
 * The link ports/<id> opens the map with the port's detail: its name, its vehicles from
 * the devices store (GetDeviceList); its pictures wait in Storage for the image row. A port
 * with no vehicle shows the page's own "no vehicles" row.
 */
@RunWith(AndroidJUnit4::class)
class PortDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun seed() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819077778888")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "name" to "Ren", "currentRideId" to ""))
        seedPort("P1", "Riverside Port", listOf("ports/P1/entrance.png", "ports/P1/rack.png"))
        seedPort("P2", "Hilltop Port", null)
        for ((id, serial) in listOf("D1" to "10101", "D2" to "10102")) {
            LocalBackend.seed(
                "devices/$id",
                mapOf("serialNumber" to serial, "locatePortId" to "P1", "reservedPortId" to "", "deviceType" to 6L, "bikePower" to 80L, "isAvailable" to true),
            )
        }
        // Two pictures of P1 in the Storage stand-in.
        LocalBackend.storageFile("ports/P1/entrance.png").apply { parentFile?.mkdirs() }.writeBytes(ByteArray(8))
        LocalBackend.storageFile("ports/P1/rack.png").writeBytes(ByteArray(8))
    }

    private fun seedPort(id: String, name: String, imagePaths: List<String>?) = LocalBackend.seed(
        "ports/$id",
        mapOf(
            "portId" to id, "name" to name, "address" to "3-4 River Road", "imagePaths" to imagePaths,
            "location" to GeoPoint(35.66, 139.70), "geohash" to LocalBackend.geohash(35.66, 139.70),
            "availableDeviceCount" to 2L, "returnableDeviceCount" to 3L, "maximumDeviceCount" to 5L,
        ),
    )

    private fun openLink(portId: String) = ActivityScenario.launch<Map2Activity>(
        Map2Activity.createIntent(ApplicationProvider.getApplicationContext(), portDocumentId = portId),
    )

    private fun awaitText(text: String) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Opens the link, waits for the port's sheet and scrolls it down to the vehicle rows, as the user does. */
    private fun openLinkAndScrollToVehicles(portId: String, portName: String) {
        openLink(portId)
        awaitText(portName)
        compose.onNode(hasScrollToKeyAction() and hasAnyDescendant(hasText(portName)))
            .performScrollToKey("remainingDetailViewOrEmptyView")
    }

    @Test
    fun linkShowsThePortsVehicles() {
        openLinkAndScrollToVehicles("P1", "Riverside Port")
        awaitText("10102")
        compose.onNodeWithText("10101").assertExists()
    }

    /** The port's sheet, the first sheet on the bare map, peeks into the screen at once. */
    @Test
    fun linkedPortsSheetPeeksIntoTheScreen() {
        openLink("P2")
        awaitText("Hilltop Port")
        compose.onNodeWithText("Hilltop Port").assertIsDisplayed()
    }

    @Test
    fun portWithoutVehiclesSaysSo() {
        openLinkAndScrollToVehicles("P2", "Hilltop Port")
        awaitText("No vehicles at this port")
    }
}
