package sc.luup.luup_android.ui.helmet_selfie

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.testing.pressVolumeKey

/**
 * The helmet selfie from the camera stand-in's photo, uploaded into the Storage stand-in
 * and checked by HelmetSelfie-checkWearing. Nothing built starts this screen, so the test starts it
 * with its plain intent.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class HelmetSelfieTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var uid: String

    @Before
    fun signIn() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819011113333")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun waitForText(text: String) = waitUntil { compose.onAllNodes(hasTextExactly(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The shutter (the volume key is the camera's second one), then the taken photo is used. */
    private fun takeSelfie(): ActivityScenario<HelmetSelfieCameraActivity> =
        ActivityScenario.launch<HelmetSelfieCameraActivity>(Intent(app, HelmetSelfieCameraActivity::class.java)).also { scenario ->
            waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { it.pressVolumeKey() }
            waitForText("Use this photo")
            compose.onNodeWithText("Use this photo").performClick()
        }

    @Test
    fun aWornHelmetIsCheckedAndClosesTheScreen() {
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        val scenario = takeSelfie()

        waitUntil { LocalBackend.collection("helmetSelfies").isNotEmpty() }
        val check = LocalBackend.collection("helmetSelfies").values.single()
        assertEquals(true, check["isWearing"])
        val imagePath = check["imagePath"] as String
        assertTrue(imagePath, imagePath.startsWith("images/helmetSelfieExperiment/android_"))
        assertTrue(LocalBackend.storageFile(imagePath).length() > 0)
        // The wearing answer closes the screen.
        waitUntil { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
    }

    /** A failed check (here the user's document is missing) shows the "not identified" feedback; retake reopens the camera. */
    @Test
    fun aFailedCheckShowsTheFeedbackAndRetakeReopensTheCamera() {
        takeSelfie()

        waitForText("No helmet could be seen")
        assertTrue(LocalBackend.collection("helmetSelfies").isEmpty())
        compose.onNodeWithText("Retake the photo").performClick()
        waitUntil { compose.onAllNodes(hasTextExactly("Use this photo")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("No helmet could be seen").assertDoesNotExist()
    }
}
