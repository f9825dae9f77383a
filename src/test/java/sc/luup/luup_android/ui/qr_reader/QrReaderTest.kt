/*
 * Tests the QR reader against a backend holding one signed-in user, port P1 with portId port-1,
 * and device D1 with serial 10123 located there. Each path ends in one of two ways. Either the
 * reader finishes and returns in its result the device, its port and whether a camera scan was
 * used, or it shows an error and stays open. The camera test installs shadows for the camera
 * provider and barcode scanning and feeds a drawn QR image through them. The last test drives the
 * fragment's view model directly to check that confirmations are shown one after another.
 */
package sc.luup.luup_android.ui.qr_reader

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.launch
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.testing.ShadowBarcodeScanning
import sc.luup.luup_android.testing.ShadowProcessCameraProvider

/** Unlocking by QR code or serial number: the reader hands the vehicle it names back to the map. */
@RunWith(AndroidJUnit4::class)
class QrReaderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun seed() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819011112222")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "paymentMethodId" to "pm_1"))
        LocalBackend.seed("ports/P1", mapOf("portId" to "port-1", "name" to "Station East"))
        LocalBackend.seed("devices/D1", mapOf("serialNumber" to "10123", "deviceType" to 6, "bikePower" to 80, "locatePortId" to "port-1", "reservedPortId" to ""))
    }



    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(30_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * finishing starts true; if onActivity throws, runCatching swallows it and the initial true
     * stands, so the wait also ends when the activity can no longer be reached.
     */
    private fun <A : android.app.Activity> awaitFinished(scenario: ActivityScenario<A>) =
        compose.waitUntil(30_000) {
            var finishing = true
            runCatching { scenario.onActivity { finishing = it.isFinishing } }
            finishing
        }

    /**
     * Typed path: switch to serial entry, wait for the code field by its tag, type the digits,
     * then press Send.
     */
    private fun typeSerialNumber(digits: String) {
        waitFor(hasText("Serial number"))
        compose.onNodeWithText("Serial number").performClick()
        waitFor(hasTestTag("verification_codes_text_field"))
        compose.onNode(hasTestTag("verification_codes_text_field")).performTextInput(digits)
        compose.onNodeWithText("Send").performClick()
    }

    @Test
    fun aTypedSerialNumberHandsTheVehicleToTheMap() {
        val scenario = ActivityScenario.launchActivityForResult<QrReaderActivity>(QrReaderActivity.createIntent(app))
        typeSerialNumber("10123")
        awaitFinished(scenario)

        val result = scenario.result
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val data = result.resultData
        // The seeded link between the two is D1's locatePortId port-1, equal to P1's portId, whose
        // name is Station East.
        assertEquals("10123", IntentCompat.getParcelableExtra(data, "extra_start_device", Device::class.java)!!.serialNumber)
        assertEquals("Station East", IntentCompat.getParcelableExtra(data, "extra_start_port", Port::class.java)!!.name)
        // The default is true, so this passes only if the extra is present and false; a missing
        // extra fails.
        assertFalse(data.getBooleanExtra("extra_is_qr_code_scanned", true))
    }

    @Test
    @Config(shadows = [ShadowProcessCameraProvider::class, ShadowProcessCameraProvider.ShadowCompanion::class, ShadowBarcodeScanning::class])
    fun aQrCodeSeenByTheCameraHandsTheVehicleToTheMap() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scenario = ActivityScenario.launchActivityForResult<QrReaderActivity>(QrReaderActivity.createIntent(app))
        // The vehicle's sticker: its serial number as a QR code, held in front of the camera.
        val size = 240
        val code = QRCodeWriter().encode("10123", BarcodeFormat.QR_CODE, size, size)
        // One byte per pixel, row by row: index i is column i % size and row i / size, so i = 241
        // is column 1, row 1. Dark modules become 0 and the rest -1, which is 255 as an unsigned
        // byte.
        val picture = ByteArray(size * size) { if (code[it % size, it / size]) 0 else -1 }
        // Retried until show returns true, so the frame is offered again until it is accepted.
        compose.waitUntil(30_000) { ShadowProcessCameraProvider.show(picture, size, size) }
        awaitFinished(scenario)

        val data = scenario.result.resultData
        assertEquals("10123", IntentCompat.getParcelableExtra(data, "extra_start_device", Device::class.java)!!.serialNumber)
        assertEquals("Station East", IntentCompat.getParcelableExtra(data, "extra_start_port", Port::class.java)!!.name)
        // The default is false here, the reverse of the typed test, so only a present true passes.
        assertTrue(data.getBooleanExtra("extra_is_qr_code_scanned", false))
    }

    @Test
    fun aCodeOfNoKnownVehicleShowsItsOwnError() {
        val scenario = ActivityScenario.launch<QrReaderActivity>(QrReaderActivity.createIntent(app))
        typeSerialNumber("99999")

        waitFor(hasText("Vehicle 99999 was not found."))
        compose.onNodeWithText("Close").performClick()
        // The reader stays open for another try.
        waitFor(hasText("Send"))
        // Runs on the activity's thread; a reader that had started finishing after Close would
        // fail here.
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun acceptingOneRideConfirmationOpensTheNext() {
        val scenario = ActivityScenario.launch<QrReaderActivity>(QrReaderActivity.createIntent(app))
        waitFor(hasText("Serial number"))
        // The ride's confirmations, asked one after another as showConfirmationList asks them.
        scenario.onActivity { activity ->
            val model = ViewModelProvider(activity.supportFragmentManager.fragments.first { it is QrReaderCameraFragment })[QrReaderCameraViewModel::class.java]
            // Both calls run in one coroutine, so the second showConfirmation starts only once the
            // first has returned.
            model.viewModelScope.launch {
                model.dialogPresenter.showConfirmation("Wearing a helmet?", "Agree", "Decline")
                model.dialogPresenter.showConfirmation("Riding alone?", "Agree", "Decline")
            }
        }
        waitFor(hasText("Wearing a helmet?"))
        compose.onNodeWithText("Agree").performClick()
        waitFor(hasText("Riding alone?"))
    }
}
