/*
 * Checks the liability insurance screen. After launch, a serial number is typed into the field
 * tagged verification_codes_text_field. The screen then shows either the certificate image of the
 * matching device or the backend's not-found message, which Close dismisses back to the entry
 * prompt. The certificate is a local PNG referenced by a file URI in the device document.
 */
package sc.luup.luup_android.ui.liability_insurance

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import localbackend.LocalBackend
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The liability insurance certificate: the vehicle's serial number typed in, its certificate shown. */
@RunWith(AndroidJUnit4::class)
class LiabilityInsuranceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetBackend() = LocalBackend.reset()

    /**
     * Waits up to 30 s for any matching node, since the lookup answers asynchronously.
     */
    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) =
        compose.waitUntil(30_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Each call launches a fresh activity; the field is waited for first because performTextInput
     * needs the node to exist.
     */
    private fun typeSerialNumber(digits: String) {
        ActivityScenario.launch<LiabilityInsuranceActivity>(LiabilityInsuranceActivity.createIntent(app))
        waitFor(hasTestTag("verification_codes_text_field"))
        compose.onNode(hasTestTag("verification_codes_text_field")).performTextInput(digits)
    }

    @Test
    fun theVehiclesCertificateIsShown() {
        LocalBackend.signIn("+819012345678")
        // An 8x8 PNG is written to the app cache, and its file URI is what the device document
        // stores as the certificate.
        val certificate = File(app.cacheDir, "certificate.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        LocalBackend.seed("devices/d1", mapOf("serialNumber" to "40213", "liabilityInsuranceCertificate" to certificate.toURI().toString()))

        typeSerialNumber("40213")
        // The certificate image is found by its content description.
        waitFor(hasContentDescription("Liability insurance"))
    }

    @Test
    fun anUnknownSerialNumberShowsTheBackendsMessage() {
        LocalBackend.signIn("+819012345678")
        typeSerialNumber("99999")
        waitFor(hasText("Vehicle 99999 was not found."))
        compose.onNodeWithText("Close").performClick()
        // Close returns to the prompt for the five-digit number.
        waitFor(hasText("Enter the vehicle's 5-digit serial number"))
    }
}
