/*
 * Follows a rider who has a payment method but has not finished preparation. The rider types a
 * kickboard's serial number in the reader, sees the refusal the backend returns, and goes on to
 * the preparation hub and its traffic rule test entry. Device 20456 is located at port-1, the
 * portId of port P1. Started activities are checked through the application's shadow, not waited
 * on, so the hub is launched directly afterwards.
 */
package sc.luup.luup_android.ui.preparation

import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity
import sc.luup.luup_android.ui.rule_test.DrabeMexActivity

/**
 * The ride-preparation hub: a kickboard read before the preparation is done sends the rider there
 * (the backend's refusal shown as it words it), and the hub leads on to its steps.
 */
@RunWith(AndroidJUnit4::class)
class PreparationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun seed() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819011112222")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "paymentMethodId" to "pm_1"))
        LocalBackend.seed("ports/P1", mapOf("portId" to "port-1", "name" to "Station East"))
        LocalBackend.seed("devices/D2", mapOf("serialNumber" to "20456", "deviceType" to 4, "locatePortId" to "port-1"))
    }



    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(30_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aKickboardBeforeThePreparationLeadsToTheHub() {
        ActivityScenario.launch<QrReaderActivity>(QrReaderActivity.createIntent(app))
        // The reader opens on the camera; the Serial number entry switches to typed input, whose
        // field carries the verification_codes_text_field tag.
        waitFor(hasText("Serial number"))
        compose.onNodeWithText("Serial number").performClick()
        waitFor(hasTestTag("verification_codes_text_field"))
        compose.onNode(hasTestTag("verification_codes_text_field")).performTextInput("20456")
        compose.onNodeWithText("Send").performClick()

        waitFor(hasText("Please finish the preparation steps before riding a kickboard."))
        compose.onNodeWithText("Preparation needed").assertExists()
        // The label comes from the app's resources, so it is looked up by id and not written out.
        compose.onNodeWithText(app.getString(sc.luup.luup_android.R.string.qrcode_camera_prepare_primary_button_text)).performClick()
        // Takes and removes the next recorded start, so the check after the hub's click sees only
        // the rule-test start.
        assertEquals(PreparationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        ActivityScenario.launch<PreparationActivity>(PreparationActivity.createIntent(app))
        waitFor(hasText("Traffic rule test"))
        compose.onNodeWithText("Traffic rule test").performScrollTo().performClick()
        assertEquals(DrabeMexActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
